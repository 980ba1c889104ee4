package conversation

import notification.events.ConversationNotifications

/**
 * Mark a conversation as read by removing it's notifications.
 */
internal class ConversationReadMarker(
    private val repository: ConversationNotifications
) {
    fun markRead(conversationId: String) {
        // Blank IDs are ignored, so no cancellation call is made for them.
        conversationId.takeIf { it.isNotBlank() }
            ?.let(repository::cancelConversationNotification)
    }
}
