/*
 * Shows an inactivity notification only for the current chat while its screen is in the
 * background. Every other push is logged and dropped, with no state change.
 */
package chat.push

import app.chat.ChatDatastore
import notification.ChatNotification.BeaconChatInactivityNotification
import notification.events.ChatNotifications
import R.ChatForegroundTracker
import timber.log.Timber

internal class ChatInactivityPushHandler(
    private val pushSink: ChatNotifications,
    private val chatActivityForegroundStatusMonitor: ChatForegroundTracker,
    private val chatDatastore: ChatDatastore
) {

    fun handleChatInactivity(notification: BeaconChatInactivityNotification) {
        val chatId = notification.chatId
        if (isInactiveForChat(chatId)) {
            pushSink.showInactivityNotification(notification)
        } else {
            Timber.d("Ignoring ChatInactivity push message for chat $chatId is in foreground or for different chat")
        }
    }

    /**
     * Both conditions must hold, so a push for the current chat while it is in the foreground is
     * ignored.
     */
    private fun isInactiveForChat(chatId: String) = chatId == chatDatastore.chatId &&
        !chatActivityForegroundStatusMonitor.isInForeground()
}
