package w

import app.draft.DraftStore
import app.remote.BeaconApi
import com.melvinia.beacon.internal.presentation.mvi.legacy.ViewState
import com.melvinia.beacon.internal.presentation.ui.reply.ComposeReplyModel
import y0.ContactFormField

/**
 * Sends a reply to a conversation: its attachments are uploaded first, and the draft goes once
 * it is sent.
 */
internal class ComposeReplyWorkflow(
    private val api: BeaconApi,
    private val drafts: DraftStore
) {
    suspend fun send(conversationId: String, draft: String, fields: List<ContactFormField>): ViewState =
        try {
            val attachmentIds = fields.map { api.uploadAttachment(it) }
            api.sendReply(conversationId, draft, attachmentIds)
            drafts.deleteDraft(conversationId)
            ComposeReplyModel.Sent
        } catch (e: Exception) {
            ComposeReplyModel.SendFailed(e)
        }
}
