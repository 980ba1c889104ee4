package app.chat2

import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import chat.ui.ChatMediaUi

class ChatBacklogPolicy {

    sealed class Decision {
        object Normal : Decision()
        object Overflow : Decision()
    }

    /**
     * Counts only ChatMediaUi items with RECEIVED or SENT status, leaving out unfurled ones; other
     * timeline item types are ignored.
     */
    fun countUnreadMessages(currentTimeline: List<*>): Int {
        return currentTimeline
            .filterIsInstance<ChatMediaUi>()
            .count { it.mediaStatus.isIncoming && it.isFromUnfurling.not() }
    }

    fun checkBacklog(currentTimeline: List<*>): Decision {
        val unreadCount = countUnreadMessages(currentTimeline)
        // The cap is inclusive: 19 unread gives Normal, 20 gives Overflow.
        return if (unreadCount >= UNREAD_CAP) {
            Decision.Overflow
        } else {
            Decision.Normal
        }
    }

    companion object {
        const val UNREAD_CAP = 20
    }
}

private val ChatEventStatus.isIncoming: Boolean
    get() = this == ChatEventStatus.RECEIVED || this == ChatEventStatus.SENT
