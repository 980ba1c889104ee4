package com.melvinia.beacon.internal.data.remote.chat

import app.remote.BeaconChatRepository
import com.melvinia.beacon.internal.domain.model.AgentsApi
import com.melvinia.beacon.internal.domain.model.CountApi
import converter.JsonParser
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * The chat API, the calls RemoteChatApiClient makes; every call but the agents list carries the
 * chat token.
 */
internal interface ChatApiService {

    data class StartChatBody(
        val id: String,
        val message: String,
        val events: List<Map<String, String>>,
        val deviceId: String,
        val sessionAttributes: Map<String, String>
    )

    data class MessageBody(val id: String, val body: String, val attachments: List<ChatAttachmentApi>)

    data class RatingBody(val rating: Int, val comments: String)

    @POST("{beaconId}/chats")
    suspend fun startChat(
        @Header("Authorization") token: String,
        @Path("beaconId") beaconId: String,
        @Body body: StartChatBody
    ): Response<ChatEnvelopeApi>

    @POST("{beaconId}/chats/{chatId}/end")
    suspend fun endChat(
        @Header("Authorization") token: String,
        @Path("beaconId") beaconId: String,
        @Path("chatId") chatId: String
    ): Response<ChatEnvelopeApi>

    @GET("{beaconId}/chats/{chatId}")
    suspend fun chat(
        @Header("Authorization") token: String,
        @Path("beaconId") beaconId: String,
        @Path("chatId") chatId: String
    ): Response<ChatEnvelopeApi>

    @GET("{beaconId}/chats/{chatId}/events")
    suspend fun events(
        @Header("Authorization") token: String,
        @Path("beaconId") beaconId: String,
        @Path("chatId") chatId: String
    ): Response<List<ChatEventApi>>

    @GET("{beaconId}/chats/{chatId}/events/{eventId}")
    suspend fun event(
        @Header("Authorization") token: String,
        @Path("beaconId") beaconId: String,
        @Path("chatId") chatId: String,
        @Path("eventId") eventId: String
    ): Response<ChatEventApi>

    @GET("{beaconId}/chats/{chatId}/events/count")
    suspend fun messageEventCount(
        @Header("Authorization") token: String,
        @Path("beaconId") beaconId: String,
        @Path("chatId") chatId: String
    ): Response<CountApi>

    @GET("{beaconId}/chat/agents")
    suspend fun availableAgents(@Path("beaconId") beaconId: String): Response<AgentsApi>

    @POST("{beaconId}/chats/{chatId}/closed")
    suspend fun beaconClosed(
        @Header("Authorization") token: String,
        @Path("beaconId") beaconId: String,
        @Path("chatId") chatId: String
    ): Response<UserApi>

    @Multipart
    @POST("{beaconId}/chats/{chatId}/attachments")
    suspend fun addAttachment(
        @Header("Authorization") token: String,
        @Path("beaconId") beaconId: String,
        @Path("chatId") chatId: String,
        @Part("id") id: String,
        @Part file: MultipartBody.Part
    ): Response<ChatEventApi>

    @POST("{beaconId}/chats/{chatId}/messages")
    suspend fun addMessage(
        @Header("Authorization") token: String,
        @Path("beaconId") beaconId: String,
        @Path("chatId") chatId: String,
        @Body body: MessageBody
    ): Response<ChatEnvelopeApi>

    @POST("{beaconId}/chats/{chatId}/rating")
    suspend fun rateChat(
        @Header("Authorization") token: String,
        @Path("beaconId") beaconId: String,
        @Path("chatId") chatId: String,
        @Body body: RatingBody
    ): Response<Unit>

    @FormUrlEncoded
    @POST("{beaconId}/chats/{chatId}/realtime/auth")
    fun realtimeAuth(
        @Header("Authorization") token: String,
        @Path("beaconId") beaconId: String,
        @Path("chatId") chatId: String,
        @Field("socket_id") socketId: String,
        @Field("channel_name") channelName: String
    ): Call<Map<String, RealtimeChannelApi>>

    companion object {
        fun create(client: OkHttpClient, parser: JsonParser): ChatApiService =
            Retrofit.Builder()
                .baseUrl(BeaconChatRepository.buildUrl { "" })
                .client(client)
                .addConverterFactory(parser.getConverterFactory())
                .build()
                .create(ChatApiService::class.java)
    }
}
