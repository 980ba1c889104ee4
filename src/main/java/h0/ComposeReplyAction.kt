package h0

import android.net.Uri
import i0.Action
import y0.ContactFormField

/**
 * What the user does while writing a reply to a conversation.
 */
internal sealed class ComposeReplyAction : Action {
    data class InitializeForm(val subject: String) : ComposeReplyAction()
    data class UpdateDraft(val draft: String) : ComposeReplyAction()
    data class SaveDraft(val subject: String, val draft: String) : ComposeReplyAction()
    object Submit : ComposeReplyAction()
    data class Send(val subject: String, val draft: String, val attachments: List<ContactFormField>) : ComposeReplyAction()
    data class UploadAttachment(val uri: Uri) : ComposeReplyAction()
    data class RemoveAttachment(val name: String) : ComposeReplyAction()
}
