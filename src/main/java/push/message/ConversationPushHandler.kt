/*
 * Turns a conversation push payload into a reply notification and shows it, returning whether this
 * succeeded; PushRouter calls isConversationPush first to choose this handler.
 */
package push.message

import com.melvinia.beacon.internal.domain.model.BeaconConversationReplyNotification
import com.melvinia.beacon.internal.domain.model.BeaconNotification
import notification.events.ConversationNotifications
import timber.log.Timber

/**
 * Builds up proper pushMessage to work with the Conversation based push messages.
 */
internal class ConversationPushHandler(
    private val conversationReplyUseCase: ConversationNotifications
) : PushHandler {

    override fun handlePush(data: Map<String, String>): Boolean {
        // Parsing and display share one try, so a RuntimeException from either is logged and gives
        // false, while other exceptions propagate to the caller.
        try {
            val pushData = BeaconConversationReplyNotification.from(data)
            conversationReplyUseCase.showConversationReplyNotification(pushData)
            return true
        } catch (ignore: RuntimeException) {
            Timber.i("Cannot process push payload. ${ignore.message}")
        }
        return false
    }

    fun isConversationPush(data: Map<String, String>): Boolean = BeaconNotification.isConversation(data)
}
