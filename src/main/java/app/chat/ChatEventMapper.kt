package app.chat

import chat.ui.AuthorUi
import chat.ui.ChatEventUi
import chat.ui.ChatEventUiBase
import chat.ui.ChatMediaUi
import com.melvinia.beacon.internal.data.local.db.ChatEnvelopeDB
import com.melvinia.beacon.internal.data.local.db.ChatEventDB
import com.melvinia.beacon.internal.data.local.db.ChatEventDao
import com.melvinia.beacon.internal.data.local.db.UserDB
import com.melvinia.beacon.internal.data.local.db.UserDao
import com.melvinia.beacon.internal.data.remote.chat.AuthorType
import com.melvinia.beacon.internal.data.remote.chat.ChatEnvelopeApi
import com.melvinia.beacon.internal.data.remote.chat.ChatEventApi
import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import com.melvinia.beacon.internal.data.remote.chat.ChatEventType
import com.melvinia.beacon.internal.data.remote.chat.UserApi

/**
 * Turns the chat's events and users between the server's form, the device's rows and the
 * timeline's rows.
 */
class ChatEventMapper(private val userDao: UserDao) {

    fun map(eventFull: ChatEventDao.EventFull): ChatEventApi =
        ChatEventApi(
            id = eventFull.event.id,
            type = eventFull.event.type,
            body = eventFull.event.body,
            author = toUserApi(eventFull.user, eventFull.user?.type == AuthorType.agent),
            attachments = eventFull.event.attachments,
            timestamp = eventFull.event.timestamp
        )

    fun toEventDb(event: ChatEventApi, status: ChatEventStatus, authorId: Long?): ChatEventDB =
        ChatEventDB(event.id, event.type, event.body, authorId, status, event.attachments, event.timestamp)

    /**
     * A timeline row for the event, and one for each of its attachments; an event knows whether
     * its neighbours are by the same author, to group the bubbles.
     */
    fun map(
        previous: ChatEventDao.EventFull?,
        next: ChatEventDao.EventFull?,
        item: ChatEventDao.EventFull
    ): List<ChatEventUiBase> {
        val author = toAuthorUi(item.user)
        val sameAsPrevious = previous != null && previous.event.authorId == item.event.authorId &&
            previous.event.type != ChatEventType.lineItem
        val sameAsNext = next != null && next.event.authorId == item.event.authorId &&
            next.event.type != ChatEventType.lineItem
        val rows = mutableListOf<ChatEventUiBase>()
        if (!item.event.body.isNullOrEmpty() || item.event.attachments.isEmpty()) {
            rows.add(
                ChatEventUi(
                    eventId = item.event.id,
                    eventType = item.event.type,
                    eventStatus = item.event.status,
                    body = item.event.body.orEmpty(),
                    createdAt = item.event.timestamp,
                    eventIsPreviousMessageFromSameAuthor = sameAsPrevious,
                    eventIsNextMessageFromSameAuthor = sameAsNext || item.event.attachments.isNotEmpty(),
                    isPreviousMessageLineItem = previous?.event?.type == ChatEventType.lineItem,
                    eventAuthor = author,
                    eventIsUpdatingATypingMessage = false
                )
            )
        }
        item.event.attachments.forEachIndexed { index, attachment ->
            rows.add(
                ChatMediaUi(
                    attachmentId = attachment.id,
                    eventId = item.event.id,
                    mediaStatus = item.event.status,
                    attachmentAuthorUi = author,
                    name = attachment.name.orEmpty(),
                    url = attachment.url,
                    size = attachment.size,
                    mime = attachment.contentType.orEmpty(),
                    thumbnail_url = attachment.thumbnailUrl.small,
                    attachmentIsPreviousMessageFromSameAuthor = sameAsPrevious || rows.isNotEmpty(),
                    attachmentIsNextMessageFromSameAuthor = sameAsNext || index < item.event.attachments.lastIndex,
                    localUri = attachment.localContentUri,
                    isFromUnfurling = false
                )
            )
        }
        return rows
    }

    fun toAuthorUi(user: UserDB?): AuthorUi =
        if (user == null) AuthorUi.DEFAULT
        else AuthorUi(user.id, user.type, user.displayName, user.initials, user.photo)

    fun toChatDb(envelope: ChatEnvelopeApi): ChatEnvelopeDB =
        ChatEnvelopeDB(
            id = envelope.id,
            customerId = envelope.customer.id?.let { localId(it) } ?: -1L,
            agentId = envelope.agent?.id?.let { localId(it) },
            pusherPresence = envelope.pusherPresence,
            pusherPrivate = envelope.pusherPrivate
        )

    private fun localId(remoteId: String): Long? = userDao.insertedId(remoteId)

    fun toUserApi(user: UserDB?, isAgent: Boolean): UserApi? =
        user?.let {
            UserApi(
                id = it.remoteId,
                type = if (isAgent) AuthorType.agent else it.type,
                displayName = it.displayName,
                initials = it.initials,
                photo = it.photo
            )
        }

    fun toUserDb(userApi: UserApi): UserDB =
        UserDB(0L, userApi.id, userApi.type, userApi.displayName, userApi.initials, userApi.photo)
}
