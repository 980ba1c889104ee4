/*
 * Cancels the chat notification for the chat id held in the chat datastore, and does nothing when
 * that id is blank.
 */
package app.chat2

import app.chat.ChatDatastore
import notification.events.ChatNotifications

internal class ChatNotificationHandler(
    private val chatStore: ChatDatastore,
    private val chatNotificationDisplayer: ChatNotifications,
) {

    fun showPendingNotification() {
        val chatId = chatStore.chatId

        if (chatId.isNotBlank()) {
            chatNotificationDisplayer.cancelChatNotification(chatId)
        }
    }
}
