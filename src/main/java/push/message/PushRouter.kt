/*
 * Routes a push to the conversation handler or the chat handler by payload type, and returns false
 * for anything else; the conversation check runs first, so it wins when a payload matches both.
 */
package push.message

internal class PushRouter(
    private val conversationHandler: ConversationPushHandler,
    private val chatHandler: PushMessageRouter
) : PushHandler {
    override fun handlePush(data: Map<String, String>): Boolean {
        return when {
            conversationHandler.isConversationPush(data) -> conversationHandler.handlePush(data)
            chatHandler.isChatPush(data) -> chatHandler.handlePush(data)
            else -> false
        }
    }
}
