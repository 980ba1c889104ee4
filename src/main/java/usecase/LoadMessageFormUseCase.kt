package usecase

import android.net.Uri
import app.domain.BeaconRepository
import app.model.toAgentsUi
import app.resources.AttachmentFileManager
import com.melvinia.beacon.BeaconDatastore
import com.melvinia.beacon.internal.presentation.ui.message.SendMessageViewState
import com.melvinia.beacon.model.EMPTY_PREFILLED_FORM
import model.Attachment
import model.FormState

/**
 * The contact form as it opens: agents, custom fields, and a kept draft or the values the app
 * filled in, with their attachments.
 */
internal class LoadMessageFormUseCase(
    private val datastore: BeaconDatastore,
    private val repository: BeaconRepository,
    private val fileManager: AttachmentFileManager
) {
    suspend operator fun invoke(): SendMessageViewState.SendMessageForm {
        val form = when {
            datastore.contactFormDraft != EMPTY_PREFILLED_FORM -> datastore.contactFormDraft
            datastore.preFilledForm != EMPTY_PREFILLED_FORM -> datastore.preFilledForm
            else -> EMPTY_PREFILLED_FORM
        }
        // At most three attachments under 10 MB are kept from the draft.
        val attachments = form.attachments
            .mapNotNull { uri -> runCatching { Attachment(uri, fileManager.getDocumentFile(Uri.parse(uri))) }.getOrNull() }
            .filter { it.documentFileCompat.length < 10_000_000 }
            .take(3)
            .associateBy { it.name }
        return SendMessageViewState.SendMessageForm(
            agents = repository.getAgents().toAgentsUi(),
            customFields = repository.getCustomFields(),
            config = datastore.contactFormOptions,
            attachments = attachments,
            formState = FormState(),
            valid = false,
            prefilledForm = form,
            customFieldValues = form.customFieldValues.toMutableMap(),
            isVisitor = datastore.isVisitor
        )
    }
}
