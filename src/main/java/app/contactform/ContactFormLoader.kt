/*
 * Builds the initial message-screen view state from repository data and stored form values.
 * buildMessageState fetches agents, picks the active pre-filled form, resolves its attachment URIs
 * into a name-keyed map and loads custom fields. It then passes these, with the stored contact
 * form options, a default form state and the visitor flag, to d_2.b_2.
 */
package app.contactform

import app.attachments.ResolveAttachmentUris
import app.model.Attachment
import app.model.MessageDefaults
import app.model.toAgentsUi
import app.repository.BeaconRepository
import com.melvinia.beacon.BeaconDatastore
import com.melvinia.beacon.internal.domain.model.CustomField
import com.melvinia.beacon.model.EMPTY_PREFILLED_FORM
import com.melvinia.beacon.model.PreFilledForm
import di.context.ViewState

internal class ContactFormLoader(
    private val datastore: BeaconDatastore,
    private val repository: BeaconRepository,
    private val resolveUrisToAttachmentUseCase: ResolveAttachmentUris
) {

    suspend fun buildMessageState(): ViewState {
        val agents = repository.getAgents().toAgentsUi()
        val prefilledForm = getActiveForm()
        val prefilledAttachments = mapAttachmentsById(prefilledForm)
        val customFields = loadCustomFields(prefilledForm.customFieldValues)

        return com.melvinia.beacon.internal.presentation.ui.message.d_2.b_2(
            agents,
            customFields,
            datastore.contactFormOptions,
            prefilledAttachments,
            MessageDefaults.getDefaultFormState(),
            false,
            prefilledForm,
            isVisitor = datastore.isVisitor
        )
    }

    /**
     * A stored draft takes precedence over preFilledForm. With neither set, the empty form is
     * returned, so callers always get a form to read from.
     */
    private fun getActiveForm(): PreFilledForm = when {
        datastore.contactFormDraft != EMPTY_PREFILLED_FORM -> datastore.contactFormDraft
        datastore.preFilledForm != EMPTY_PREFILLED_FORM -> datastore.preFilledForm
        else -> EMPTY_PREFILLED_FORM
    }

    private suspend fun loadCustomFields(prefilledCustomFields: Map<Int, String>?): List<CustomField> {
        val customFields = repository.getCustomFields()

        // When showPrefilledCustomFields is set, the fetched fields are returned untouched and
        // none are hidden. Otherwise, each field with a valid prefilled value is marked hidden.
        return if (datastore.showPrefilledCustomFields) {
            customFields
        } else {
            applyPrefilledValues(customFields, prefilledCustomFields)
        }
    }

    private fun mapAttachmentsById(preFilledForm: PreFilledForm): Map<String, Attachment> {
        val attachmentsMap = mutableMapOf<String, Attachment>()
        // An empty attachment list skips the resolver entirely and yields an empty map.
        if (preFilledForm.attachments.isNotEmpty()) {
            val attachments = resolveUrisToAttachmentUseCase.execute(preFilledForm.attachments)
            // Only the first three attachments below the size limit are kept
            attachments.forEach { attachment ->
                if (attachmentsMap.size < 3 && attachment.documentFileCompat.size < 10_000_000) {
                    // Only kept attachments count, so a skipped one uses no slot: sizes 1, 12, 2
                    // and 3 MB keep the first, third and fourth. A repeated name replaces the
                    // earlier entry.
                    attachmentsMap[attachment.name] = attachment
                }
            }
        }

        return attachmentsMap
    }

    private fun applyPrefilledValues(
        customFields: List<CustomField>,
        prefilledCustomFields: Map<Int, String>?
    ): List<CustomField> {
        // Each CustomField is changed in place and the same instances go into the new list, so the
        // objects returned by the repository are modified too. A null map is handed to
        // isValidPrefilledValue as is.
        return customFields.mapTo(ArrayList(customFields.size)) { customField ->
            if (customField.isValidPrefilledValue(prefilledCustomFields)) {
                customField.isHidden = true
            }
            customField
        }
    }
}
