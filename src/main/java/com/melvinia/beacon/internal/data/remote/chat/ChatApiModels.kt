package com.melvinia.beacon.internal.data.remote.chat

import android.net.Uri
import com.squareup.moshi.Json

/**
 * An error the chat server answers with; valid when it carries a status.
 */
data class ErrorApi(
    val status: Int = 0,
    val message: String? = null
) {
    fun isValid(): Boolean = status != 0
}

enum class AuthorType { customer, agent, system }

/**
 * Someone in a chat: the customer, an agent, or the beacon itself.
 */
data class UserApi(
    val id: String? = null,
    val type: AuthorType = AuthorType.customer,
    val displayName: String? = null,
    val initials: String? = null,
    val photo: String? = null
) {
    val isCustomer: Boolean
        get() = type == AuthorType.customer
}

data class ThumbnailUrl(
    val small: String? = null,
    val large: String? = null
)

data class ChatAttachmentApi(
    val id: String = "",
    val name: String? = null,
    val contentType: String? = null,
    @Transient val localContentUri: Uri? = null,
    val thumbnailUrl: ThumbnailUrl = ThumbnailUrl(),
    val size: Long = 0,
    val url: String = ""
)

enum class ChatEventType {
    message, lineItem, attachment, unfurledMedia, isTypingMessage
}

enum class ChatEventStatus {
    TO_UPLOAD, WAITING_CHAT_CREATION, LOCAL_ONLY, RECEIVED, SENT, FAILED;

    val isIncoming: Boolean
        get() = this == RECEIVED
}

enum class ChatAttachmentStatus { Downloading, Finished, Failed }

/**
 * One event of a chat's timeline: a message, with or without attachments, or a line item.
 */
data class ChatEventApi(
    val id: String = "",
    val type: ChatEventType = ChatEventType.message,
    val body: String? = null,
    val author: UserApi? = null,
    val attachments: List<ChatAttachmentApi> = emptyList(),
    val action: String? = null,
    val timestamp: String = ""
) {
    val isAuthorAnonymous: Boolean
        get() = author?.id == null

    fun isAuthorAnAgent(): Boolean = author?.type == AuthorType.agent
}

/**
 * A chat as the server holds it, with the realtime channels that carry its events.
 */
data class ChatEnvelopeApi(
    val id: String = "",
    val customer: UserApi = UserApi(),
    val agent: UserApi? = null,
    val pusherPresence: String = "",
    val pusherPrivate: String = "",
    val endedAt: Long? = null
)

/**
 * The realtime server's signature for a channel subscription, as the Pusher client takes it.
 */
data class RealtimeChannelDataApi(
    val auth: String = "",
    @Json(name = "channel_data") val channelData: String? = null
)

data class RealtimeChannelApi(
    val status: Int = 0,
    val data: RealtimeChannelDataApi = RealtimeChannelDataApi()
)
