/*
 * Shared base for every chat list item. It holds the id, type, status and author, plus three
 * private grouping flags that subclasses set through the constructor and that are read through the
 * accessor functions.
 */
package chat.ui

import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import com.melvinia.beacon.internal.data.remote.chat.ChatEventType
import java.io.Serializable

abstract class ChatEventUiBase(
    val id: String,
    val type: ChatEventType,
    val status: ChatEventStatus,
    val author: AuthorUi,
    private val eventIsUpdatingATypingMessage: Boolean = false,
    private val eventIsPreviousFromSameAuthor: Boolean = false,
    private val eventIsNextFromSameAuthor: Boolean = false
) : Serializable {
    fun isTypingMessage(): Boolean = type == ChatEventType.isTypingMessage
    fun isNextFromSameAuthor(): Boolean = eventIsNextFromSameAuthor
    fun isPreviousFromSameAuthor(): Boolean = eventIsPreviousFromSameAuthor
    fun isUpdatingTypingMessage(): Boolean = eventIsUpdatingATypingMessage

    /**
     * Returns true when id, status, author id and the next-from-same-author flag all match. Type,
     * the previous flag and the typing flag are ignored. A message whose status changes from one
     * value to another is therefore not the same event.
     */
    open fun isSameEventAs(other: ChatEventUiBase): Boolean =
        id == other.id && status == other.status && author.id == other.author.id &&
                other.isNextFromSameAuthor() == isNextFromSameAuthor()
}
