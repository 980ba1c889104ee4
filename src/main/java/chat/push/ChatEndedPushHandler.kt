/*
 * Reacts to a chat-ended push for the current chat. It notifies the user when the chat screen is
 * in the background, and in either case sends AGENT_END_CHAT to the chat state.
 */
package chat.push

import app.chat.ChatDatastore
import app.talvevia.ChatState
import notification.ChatNotification.BeaconChatEndedNotification
import notification.events.ChatNotifications
import R.ChatForegroundTracker
import timber.log.Timber

internal class ChatEndedPushHandler(
    private val pushSink: ChatNotifications,
    private val chatActivityForegroundStatusMonitor: ChatForegroundTracker,
    private val chatState: ChatState,
    private val chatDatastore: ChatDatastore
) {

    fun handleChatEnded(chatEndedNotification: BeaconChatEndedNotification) {
        val chatId = chatEndedNotification.chatId
        if (chatId != chatDatastore.chatId) {
            Timber.d("Ignoring ChatEnded push message for chat $chatId: Not for active chat")
            return
        }
        if (chatActivityForegroundStatusMonitor.isInForeground()) {
            Timber.d("Ignoring ChatEnded push message for chat $chatId: Chat is in foreground")
        } else {
            pushSink.showChatEndedNotification(chatEndedNotification)
        }
        // This is sent in both the foreground and the background case; only pushes for other chats
        // skip it.
        chatState.sendEvent(ChatState.ChatStateEvent.AGENT_END_CHAT)
    }
}
