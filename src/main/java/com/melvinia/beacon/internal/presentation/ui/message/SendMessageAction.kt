package com.melvinia.beacon.internal.presentation.ui.message

import android.net.Uri
import app.model.FormFieldValues
import com.melvinia.beacon.internal.core.model.CustomFieldValue
import com.melvinia.beacon.internal.domain.model.CustomField
import mvi.ViewAction

/**
 * What the user does on the contact form.
 */
internal sealed class SendMessageAction : ViewAction {
    object LoadForm : SendMessageAction()
    object Retry : SendMessageAction()
    data class SendMessage(
        val name: String,
        val subject: String,
        val message: String,
        val email: String,
        val fields: Map<CustomField, CustomFieldValue>
    ) : SendMessageAction()
    data class UpdateName(val name: String) : SendMessageAction()
    data class UpdateSubject(val subject: String) : SendMessageAction()
    data class UpdateMessage(val message: String) : SendMessageAction()
    data class UpdateEmail(val email: String) : SendMessageAction()
    data class ToggleCustomField(val field: CustomField, val value: CustomFieldValue) : SendMessageAction()
    data class AddAttachment(val uri: Uri) : SendMessageAction()
    data class RemoveAttachment(val id: String) : SendMessageAction()
    object Dismiss : SendMessageAction()
    object ResetState : SendMessageAction()
    object RefreshState : SendMessageAction()
    data class SaveDraft(val form: FormFieldValues) : SendMessageAction()
    object ToggleDraftMode : SendMessageAction()
}
