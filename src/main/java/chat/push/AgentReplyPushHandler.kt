/*
 * Handles an agent-reply push only for the chat whose id matches the datastore's current chat;
 * pushes for other chats are logged and dropped. A matching push first records its event in the
 * repository. It then shows a notification only when the chat screen is not in the foreground.
 */
package chat.push

import app.chat.ChatDatastore
import app.chat.ChatEventRepository
import notification.ChatNotification.BeaconChatReplyNotification
import notification.events.ChatNotifications
import R.ChatForegroundTracker
import timber.log.Timber

internal class AgentReplyPushHandler(
    private val pushSink: ChatNotifications,
    private val eventRepository: ChatEventRepository,
    private val chatActivityForegroundStatusMonitor: ChatForegroundTracker,
    private val chatDatastore: ChatDatastore,
) {

    suspend fun handleAgentReply(notification: BeaconChatReplyNotification) {
        if (!isActiveChat(notification.chatId)) {
            Timber.d("Ignoring AgentReply push message has it's not for the active chat")
            return
        }
        // Saving runs before forwarding and catches its own errors, so a failed save still lets
        // the notification show.
        saveEventFromPush(notification.eventId)
        forwardPush(notification)
    }

    private fun forwardPush(notification: BeaconChatReplyNotification) {
        if (chatActivityForegroundStatusMonitor.isInForeground()) {
            Timber.d("Ignoring push message with eventId: ${notification.eventId} as chat is in foreground")
            return
        }
        pushSink.showChatReplyNotification(notification)
    }

    private suspend fun saveEventFromPush(eventId: String) {
        try {
            val eventExists = eventRepository.hasEvent(eventId)
            // A known id is skipped, so a repeated push adds nothing.
            if (eventExists) return
            eventRepository.addEvent(eventId)
        } catch (e: Throwable) {
            Timber.e(e, "Could not add new event $eventId from push to DB")
        }
    }

    private fun isActiveChat(chatId: String) = chatId == chatDatastore.chatId
}
