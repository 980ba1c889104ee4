/*
 * Represents a single chat event as shown in the list, with its text, time and flags for grouping
 * with neighbouring messages. It passes its identity fields to ChatEventUiBase, and it defines its
 * own value equality over every constructor field.
 */
package chat.ui

import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import com.melvinia.beacon.internal.data.remote.chat.ChatEventType

/**
 * isPreviousMessageLineItem and body are the only values here that the base class does not also
 * hold.
 */
class ChatEventUi(
    val eventId: String,
    val eventType: ChatEventType,
    val eventStatus: ChatEventStatus,
    val body: String,
    val createdAt: String,
    val eventIsPreviousMessageFromSameAuthor: Boolean,
    val eventIsNextMessageFromSameAuthor: Boolean,
    val isPreviousMessageLineItem: Boolean,
    val eventAuthor: AuthorUi,
    val eventIsUpdatingATypingMessage: Boolean
) : ChatEventUiBase(
    eventId,
    eventType,
    eventStatus,
    eventAuthor,
    eventIsUpdatingATypingMessage,
    eventIsPreviousMessageFromSameAuthor,
    eventIsNextMessageFromSameAuthor
) {
    /**
     * Compares all ten constructor values, including body, createdAt and
     * isPreviousMessageLineItem. isSameEventAs in the base class is looser: it checks only id,
     * status, author id and the next flag. Two events can therefore be the same event while not
     * being equal, for example when only the body changed.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatEventUi) return false

        if (eventId != other.eventId) return false
        if (eventType != other.eventType) return false
        if (eventStatus != other.eventStatus) return false
        if (body != other.body) return false
        if (createdAt != other.createdAt) return false
        if (eventIsPreviousMessageFromSameAuthor != other.eventIsPreviousMessageFromSameAuthor) return false
        if (eventIsNextMessageFromSameAuthor != other.eventIsNextMessageFromSameAuthor) return false
        if (isPreviousMessageLineItem != other.isPreviousMessageLineItem) return false
        if (eventAuthor != other.eventAuthor) return false
        if (eventIsUpdatingATypingMessage != other.eventIsUpdatingATypingMessage) return false

        return true
    }

    /**
     * Folds the same ten fields, in the same order, with the usual multiply-by-31 step, so equal
     * objects always hash alike. Any field added to equals must also be added here.
     */
    override fun hashCode(): Int {
        var result = eventId.hashCode()
        result = 31 * result + eventType.hashCode()
        result = 31 * result + eventStatus.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + eventIsPreviousMessageFromSameAuthor.hashCode()
        result = 31 * result + eventIsNextMessageFromSameAuthor.hashCode()
        result = 31 * result + isPreviousMessageLineItem.hashCode()
        result = 31 * result + eventAuthor.hashCode()
        result = 31 * result + eventIsUpdatingATypingMessage.hashCode()
        return result
    }

    /**
     * Lists every field, body included, so logging an instance prints the full message text.
     */
    override fun toString(): String =
        "ChatEventUi(eventId=$eventId, eventType=$eventType, eventStatus=$eventStatus, body=$body, createdAt=$createdAt, eventIsPreviousMessageFromSameAuthor=$eventIsPreviousMessageFromSameAuthor, eventIsNextMessageFromSameAuthor=$eventIsNextMessageFromSameAuthor, isPreviousMessageLineItem=$isPreviousMessageLineItem, eventAuthor=$eventAuthor, eventIsUpdatingATypingMessage=$eventIsUpdatingATypingMessage)"
}
