/*
 * Turns the current form field values into a PreFilledForm, keeping only each attachment's
 * original URI, and stores it as the contact form draft.
 */
package app.contactform

import app.model.FormFieldValues
import com.melvinia.beacon.BeaconDatastore
import com.melvinia.beacon.model.PreFilledForm

internal class ContactFormDraftSaver(
    private val datastore: BeaconDatastore
) {
    fun saveContactFormDraft(formFieldValues: FormFieldValues) {
        val preFilledForm = PreFilledForm(
            formFieldValues.name,
            formFieldValues.subject,
            formFieldValues.message,
            formFieldValues.nonEmptyFields,
            formFieldValues.attachments.map { it.originalUri },
            formFieldValues.email
        )
        // The check compares against preFilledForm, not the stored draft, so values equal to it
        // leave the draft unchanged.
        if (preFilledForm != datastore.preFilledForm) {
            datastore.contactFormDraft = preFilledForm
        }
    }
}
