package com.melvinia.beacon.internal.data.remote.chat

import app.chat.ChatDatastore
import app.resources.AttachmentHelper
import com.melvinia.beacon.BeaconDatastore
import com.melvinia.beacon.internal.domain.model.BeaconAgent
import com.melvinia.beacon.internal.domain.model.TimelineEvent

/**
 * The chat API over ChatApiService, for the chat the ChatDatastore holds.
 */
internal class RemoteChatApiClient(
    private val beaconDatastore: BeaconDatastore,
    private val chatApiService: ChatApiService,
    private val localDataSource: ChatDatastore,
    private val attachmentHelper: AttachmentHelper
) : ChatApiClient {

    private val token: String
        get() = "Bearer ${localDataSource.chatToken}"

    private val beaconId: String
        get() = beaconDatastore.beaconId

    private val chatId: String
        get() = localDataSource.chatId

    override suspend fun startChat(
        chatId: String,
        firstMessage: String,
        events: List<TimelineEvent>,
        deviceId: String,
        sessionAttributes: Map<String, String>
    ): ChatEnvelopeApi = chatApiService.startChat(
        token,
        beaconId,
        ChatApiService.StartChatBody(
            chatId,
            firstMessage,
            TimelineEvent.convertTimelineEventListForApi(events),
            deviceId,
            sessionAttributes
        )
    ).getOrThrow()

    override suspend fun endChat(): ChatEnvelopeApi =
        chatApiService.endChat(token, beaconId, chatId).getOrThrow()

    override suspend fun getAllChatEvents(): List<ChatEventApi> =
        chatApiService.events(token, beaconId, chatId).getOrThrow()

    override suspend fun getChatEvent(eventId: String): ChatEventApi =
        chatApiService.event(token, beaconId, chatId, eventId).getOrThrow()

    override suspend fun getChat(chatId: String): ChatEnvelopeApi =
        chatApiService.chat(token, beaconId, chatId).getOrThrow()

    override suspend fun getAvailableAgents(): List<BeaconAgent> =
        chatApiService.availableAgents(beaconId).getOrThrow().items

    override suspend fun getMessageEventCount(): Long =
        chatApiService.messageEventCount(token, beaconId, chatId).getOrThrow().count.toLong()

    override suspend fun sendBeaconClosedEvent(): UserApi =
        chatApiService.beaconClosed(token, beaconId, chatId).getOrThrow()

    override suspend fun addAttachment(chatId: String, attachmentApi: ChatAttachmentApi): ChatEventApi {
        val uri = attachmentApi.localContentUri ?: throw java.io.FileNotFoundException(attachmentApi.name)
        val part = attachmentHelper.createPart(uri, attachmentApi.name ?: "attachment", "file")
        return chatApiService.addAttachment(token, beaconId, chatId, attachmentApi.id, part).getOrThrow()
    }

    override suspend fun addMessage(
        chatId: String,
        messageId: String,
        message: String,
        attachments: List<ChatAttachmentApi>
    ): ChatEnvelopeApi =
        chatApiService.addMessage(token, beaconId, chatId, ChatApiService.MessageBody(messageId, message, attachments))
            .getOrThrow()

    override suspend fun rateChat(rating: Int, comments: String) {
        chatApiService.rateChat(token, beaconId, chatId, ChatApiService.RatingBody(rating, comments)).getOrThrow()
    }

    override fun pusherAuth(socketId: String, channelName: String): Map<String, RealtimeChannelApi> =
        chatApiService.realtimeAuth(token, beaconId, chatId, socketId, channelName).execute().getOrThrow()
}
