/*
 * Declares the suspend operations of the chat backend: starting, reading, messaging, rating and
 * ending a chat, plus agent lookup and realtime channel authorization. Failures are raised as
 * ChatApiThrowable carrying a parsed ErrorApi, and attachment upload can also raise
 * FileNotFoundException.
 */
package com.melvinia.beacon.internal.data.remote.chat

import com.melvinia.beacon.internal.domain.model.BeaconAgent
import com.melvinia.beacon.internal.domain.model.TimelineEvent
import java.io.FileNotFoundException
import java.io.IOException

@Suppress("TooManyFunctions")
interface ChatApiClient {

  @Suppress("LongParameterList")
  @Throws(ChatApiThrowable::class)
  suspend fun startChat(
    chatId: String,
    firstMessage: String,
    events: List<TimelineEvent>,
    deviceId: String,
    sessionAttributes: Map<String, String>
  ): ChatEnvelopeApi

  @Throws(ChatApiThrowable::class)
  suspend fun endChat(): ChatEnvelopeApi

  @Throws(ChatApiThrowable::class)
  suspend fun getAllChatEvents(): List<ChatEventApi>

  @Throws(ChatApiThrowable::class)
  suspend fun getChatEvent(eventId: String): ChatEventApi

  @Throws(ChatApiThrowable::class)
  suspend fun getChat(chatId: String): ChatEnvelopeApi

  @Throws(ChatApiThrowable::class)
  suspend fun getAvailableAgents(): List<BeaconAgent>

  @Throws(ChatApiThrowable::class)
  suspend fun getMessageEventCount(): Long

  /** This is used to send notification that the user closed Beacon */
  @Throws(ChatApiThrowable::class)
  suspend fun sendBeaconClosedEvent(): UserApi

  /**
   * Adds an attachment
   */
  @Throws(ChatApiThrowable::class, FileNotFoundException::class)
  suspend fun addAttachment(chatId: String, attachmentApi: ChatAttachmentApi): ChatEventApi

  /**
   * Attachments default to none, so a plain text message needs only the chat id, message id and
   * text.
   */
  @Throws(ChatApiThrowable::class)
  suspend fun addMessage(
    chatId: String,
    messageId: String,
    message: String,
    attachments: List<ChatAttachmentApi> = emptyList()
  ): ChatEnvelopeApi

  @Throws(ChatApiThrowable::class)
  suspend fun rateChat(rating: Int, comments: String)

  /**
   * Unlike the other members this is not a suspend function, so it can be called from code outside
   * a coroutine; it returns channel data keyed by string and may also throw IOException.
   */
  @Throws(ChatApiThrowable::class, IOException::class)
  fun pusherAuth(
    socketId: String,
    channelName: String
  ): Map<String, RealtimeChannelApi>
}
