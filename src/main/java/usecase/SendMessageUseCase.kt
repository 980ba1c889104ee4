package usecase

import app.model.FormFieldValues
import app.remote.BeaconApi
import app.timeline.TimelineEventCache
import com.melvinia.beacon.BeaconDatastore
import com.melvinia.beacon.internal.domain.model.emptyCustomFieldValue
import com.melvinia.beacon.internal.presentation.mvi.legacy.ViewState
import com.melvinia.beacon.internal.presentation.ui.message.SendMessageAction
import com.melvinia.beacon.internal.presentation.ui.message.SendMessageViewState
import com.melvinia.common.extensions.isValidEmail
import model.Attachment
import model.FormState

/**
 * Sends the contact form as a new conversation: it is checked first, and a form with errors
 * comes back as FormStateChanged. Once sent, the draft and the session's values are cleared.
 */
internal class SendMessageUseCase(
    private val datastore: BeaconDatastore,
    private val api: BeaconApi,
    private val tracker: TimelineEventCache
) {
    suspend operator fun invoke(action: SendMessageAction.SendMessage, attachments: List<Attachment>): ViewState {
        val config = datastore.contactFormOptions
        val formState = FormState(
            // A stored name is used when there is one, so the field is only needed without it.
            nameError = datastore.name.isNullOrEmpty() && config.showName && action.name.isBlank(),
            subjectError = config.showSubject && action.subject.isBlank(),
            messageError = action.message.isBlank(),
            emailError = datastore.isVisitor && !action.email.isValidEmail(),
            customFields = action.fields
                .filter { (field, value) -> field.required && (value == emptyCustomFieldValue || value.value.isBlank()) }
                .keys.toList()
        )
        if (!formState.isValid()) return SendMessageViewState.FormStateChanged(formState)

        if (datastore.isVisitor) datastore.email = action.email
        val name = datastore.name?.ifEmpty { null } ?: action.name
        if (action.name.isNotBlank()) datastore.name = name

        return try {
            val values = FormFieldValues(
                name = name,
                subject = action.subject,
                message = action.message,
                email = datastore.email,
                fields = action.fields.toMutableMap(),
                attachments = attachments
            )
            api.createConversation(values, emptyList(), tracker.getRecentEvents(), values.nonEmptyFields)
            datastore.hasPreviousConversations = true
            tracker.clear()
            datastore.clearSessionAttributes()
            datastore.clearPrefilledForm()
            datastore.clearContactFormDraft(false)
            SendMessageViewState.MessageSent(datastore.enablePreviousMessages)
        } catch (t: Throwable) {
            SendMessageViewState.SendFailed(t)
        }
    }
}
