/*
 * Shows or hides a bot typing indicator by saving or deleting one local-only chat event under a
 * fixed id. updateTalveViaTyping routes either to sendTypingEvent, which saves the event built by
 * buildTypingEvent, or to clearTalveViaTyping.
 */
package app.chat2

import com.melvinia.beacon.internal.data.local.db.DefaultUsers
import com.melvinia.beacon.internal.data.remote.chat.ChatEventApi
import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import com.melvinia.beacon.internal.data.remote.chat.ChatEventType
import app.chat.ChatEventRepository

class TalveViaTypingManager(
    private val chatEventRepository: ChatEventRepository,
) {

    suspend fun updateTalveViaTyping(isTyping: Boolean) {
        // The indicator is added only when none exists yet; it is removed when typing stops
        if (isTyping && chatEventRepository.hasEvent(HELP_BOT_IS_TYPING_EVENT_ID).not()) {
            sendTypingEvent()
        } else if (!isTyping) {
            clearTalveViaTyping()
        }
    }

    suspend fun clearTalveViaTyping() {
        chatEventRepository.deleteEvent(HELP_BOT_IS_TYPING_EVENT_ID)
    }

    suspend fun sendTypingEvent() {
        val event = buildTypingEvent()
        chatEventRepository.saveEvent(event, ChatEventStatus.LOCAL_ONLY)
    }

    /**
     * Uses the shared id, so the hasEvent check and clearTalveViaTyping find this same event. The
     * author is the system user.
     */
    fun buildTypingEvent() =
        ChatEventApi(
            id = HELP_BOT_IS_TYPING_EVENT_ID,
            type = ChatEventType.isTypingMessage,
            timestamp = "",
            author = DefaultUsers.SYSTEM_AUTHOR_API,
        )

    companion object {
        const val HELP_BOT_IS_TYPING_EVENT_ID = "HELP_BOT_IS_TYPING_EVENT_ID"
    }
}
