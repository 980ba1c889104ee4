/*
 * Validates a submitted contact form and, when it passes, stores visitor details, uploads
 * attachments and starts a conversation, mapping each outcome to a ViewState. The MissingFields
 * from validateForm decides the early return and also limits which details saveVisitorDetails
 * writes. Details are saved and the submission's attachments replaced with uploaded ones before
 * startConversation runs. A throwable from any of these steps becomes a view state instead of
 * propagating.
 */
package app.contactform

import app.model.Attachment
import app.model.FormFieldValues
import app.model.MissingFields
import app.resources.AttachmentHelper
import app.util.isValidEmail
import com.melvinia.beacon.BeaconDatastore
import com.melvinia.beacon.internal.core.model.ContactFormConfigApi
import com.melvinia.beacon.internal.core.model.CustomFieldValue
import com.melvinia.beacon.internal.domain.model.CustomField
import com.melvinia.beacon.internal.domain.model.emptyCustomFieldValue
import conversation.ConversationIdMapper
import conversation.ConversationLoadException
import conversation.ConversationStarter
import di.context.ViewState

internal class ContactFormSubmitter(
    private val datastore: BeaconDatastore,
    private val createConversation: ConversationStarter,
    private val attachmentUploader: ConversationIdMapper,
    private val attachmentHelper: AttachmentHelper
) {

    suspend fun submitForm(
        submission: com.melvinia.beacon.internal.presentation.ui.message.a_2.j_2,
        sortedAttachments: List<Attachment>
    ): ViewState {
        val contactFormOptions = datastore.contactFormOptions
        val formValidationResult = validateForm(contactFormOptions, submission.a())
        if (!formValidationResult.isValid) {
            return com.melvinia.beacon.internal.presentation.ui.message.d_2.c_2(formValidationResult.missingFields)
        }

        return try {
            // A stored name takes priority, and the typed name is used only when the stored one is
            // null or empty. For example, stored X and typed Y saves X.
            val storedName = datastore.name ?: ""
            saveVisitorDetails(
                email = submission.a().email,
                name = storedName.ifEmpty { submission.a().name },
                isEmailMissing = formValidationResult.missingFields.isEmailMissing,
                isNameMissing = formValidationResult.missingFields.isNameMissing
            )

            // The uploaded list replaces the submission's attachments, so startConversation sees
            // what resolveAll returned rather than the local ones.
            submission.a().attachments = uploadAttachments(sortedAttachments)

            val result = createConversation.startConversation(submission)
            // The draft is only discarded once the conversation was created
            if (result is com.melvinia.beacon.internal.presentation.ui.message.d_2.e_2) {
                clearContactFormDraft()
            }
            result
        } catch (throwable: Throwable) {
            // A ConversationLoadException is mapped using its conversation's id. Any other
            // throwable, including one from saving details or uploading, is wrapped by f_2.
            when (throwable) {
                is ConversationLoadException ->
                    com.melvinia.beacon.internal.presentation.ui.message.d_2.a_2(
                        throwable.conversationRef.id
                    )

                else -> com.melvinia.beacon.internal.presentation.ui.message.d_2.f_2(throwable)
            }
        }
    }

    /**
     * Clears both the stored draft and the helper's attachments. It can be called on its own as
     * well as after a submission.
     */
    suspend fun clearContactFormDraft() {
        datastore.clearContactFormDraft()
        attachmentHelper.clearAttachments()
    }

    private suspend fun uploadAttachments(attachments: List<Attachment>): List<Attachment> {
        return attachmentUploader.resolveAll(attachments)
    }

    private fun validateForm(
        contactFormOptions: ContactFormConfigApi,
        formFieldValues: FormFieldValues
    ): FormValidationResult {
        val missingFields = getMissingRequiredFields(formFieldValues.fields)
        // The name counts as missing only if no name is stored, the form shows the name field and
        // the typed name is blank. A stored name always satisfies it.
        val isNameRequired = datastore.name.isNullOrEmpty() &&
                contactFormOptions.showName &&
                formFieldValues.name.isBlank()

        // The message is always required. Email is checked only for visitors, so for other users
        // any email, even a blank one, passes.
        val missingFieldsResult = MissingFields(
            isNameMissing = isNameRequired,
            isSubjectMissing = contactFormOptions.showSubject && formFieldValues.subject.isBlank(),
            isMessageMissing = formFieldValues.message.isBlank(),
            isEmailMissing = datastore.isVisitor && !formFieldValues.email.isValidEmail(),
            requiredCustomFields = missingFields
        )

        return FormValidationResult(
            isValid = missingFieldsResult.hasNoMissingFields,
            missingFields = missingFieldsResult
        )
    }

    private fun saveVisitorDetails(
        email: String,
        name: String,
        isEmailMissing: Boolean,
        isNameMissing: Boolean
    ) {
        // Not missing also covers fields that were never required, so a blank typed name can be
        // stored when no name is stored and the name field is hidden. Non-visitors never have
        // their email written.
        if (datastore.isVisitor) {
            if (!isEmailMissing) datastore.email = email
            if (!isNameMissing) datastore.name = name
        } else if (!isNameMissing) {
            datastore.name = name
        }
    }

    private fun getMissingRequiredFields(fields: Map<CustomField, CustomFieldValue>): List<CustomField> {
        val missingFields = mutableMapOf<CustomField, CustomFieldValue>()
        fields.forEach { (key, value) ->
            if ((value == emptyCustomFieldValue || value.value.isBlank()) && key.required) {
                missingFields[key] = value
            }
        }
        return missingFields.keys.toList()
    }

    private data class FormValidationResult(
        val isValid: Boolean,
        val missingFields: MissingFields
    )
}
