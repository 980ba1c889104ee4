package conversationmvi

import action.BeaconAction
import com.melvinia.beacon.internal.domain.model.BeaconAttachment

internal sealed class ConversationAction : BeaconAction {
    data class LoadConversation(val conversationId: String) : ConversationAction()
    data class LoadThreadPage(val conversationId: String, val page: Int) : ConversationAction()
    data class HandleLinkClick(val url: String, val params: Map<String, String?>?) : ConversationAction()
    data class MarkAsRead(val threadId: String) : ConversationAction()
    data class DownloadAttachment(val threadId: String, val attachment: BeaconAttachment) : ConversationAction()
    object Refresh : ConversationAction()
}
