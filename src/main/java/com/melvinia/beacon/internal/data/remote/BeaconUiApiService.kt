package com.melvinia.beacon.internal.data.remote

import com.melvinia.beacon.internal.core.model.ArticleDetailsApi
import com.melvinia.beacon.internal.core.model.ArticleSearchResponseApi
import com.melvinia.beacon.internal.core.model.ArticleSuggestionsApi
import com.melvinia.beacon.internal.core.model.BeaconConfigApi
import com.melvinia.beacon.internal.core.model.RegisterPushTokenRequestBodyApi
import com.melvinia.beacon.internal.core.model.SubscribePushRequestBodyApi
import com.melvinia.beacon.internal.domain.model.AgentsApi
import com.melvinia.beacon.internal.domain.model.ArticleFeedbackBodyApi
import com.melvinia.beacon.internal.domain.model.ConversationApi
import com.melvinia.beacon.internal.domain.model.ConversationBody
import com.melvinia.beacon.internal.domain.model.ConversationPreviewApi
import com.melvinia.beacon.internal.domain.model.ConversationReplyBody
import com.melvinia.beacon.internal.domain.model.ConversationThread
import com.melvinia.beacon.internal.domain.model.CountApi
import com.melvinia.beacon.internal.domain.model.CustomFieldsApi
import com.melvinia.beacon.internal.domain.model.CustomerBody
import com.melvinia.beacon.internal.domain.model.Page
import com.melvinia.beacon.internal.domain.model.StatusApi
import com.melvinia.beacon.internal.domain.model.TokenApi
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The beacon UI API, the calls BeaconChatRepository makes. Paths are relative to the base address.
 */
interface BeaconUiApiService {

    @GET
    suspend fun beacon(@Url url: String): BeaconConfigApi

    @GET
    suspend fun agents(@Url url: String): AgentsApi

    @GET
    fun suggestions(@Url url: String): Call<ArticleSuggestionsApi>

    @POST("{beaconId}/chat/token")
    suspend fun chatToken(
        @Header("Authorization") authHeader: String,
        @Path("beaconId") beaconId: String,
        @Query("deviceId") deviceId: String,
        @Query("email") email: String
    ): TokenApi

    @POST("{beaconId}/chat/token/anonymous")
    suspend fun anonymousChatToken(
        @Path("beaconId") beaconId: String,
        @Query("deviceId") deviceId: String
    ): TokenApi

    @GET("{beaconId}/docs/search")
    fun search(
        @Path("beaconId") beaconId: String,
        @Query("query") query: String,
        @Query("page") page: Int
    ): Call<ArticleSearchResponseApi>

    @GET("{beaconId}/docs/articles/{articleId}")
    fun article(
        @Path("beaconId") beaconId: String,
        @Path("articleId") articleId: String,
        @Query("deviceId") deviceId: String
    ): Call<ArticleDetailsApi>

    @POST("{beaconId}/docs/articles/{articleId}/feedback")
    suspend fun articleFeedback(
        @Path("beaconId") beaconId: String,
        @Path("articleId") articleId: String,
        @Query("deviceId") deviceId: String,
        @Body body: ArticleFeedbackBodyApi
    ): Response<Unit>

    @GET("{beaconId}/custom-fields")
    suspend fun customFields(@Path("beaconId") beaconId: String): CustomFieldsApi

    @GET("{beaconId}/conversations/count")
    suspend fun conversationsCount(
        @Header("Authorization") authHeader: String,
        @Path("beaconId") beaconId: String
    ): Response<CountApi>

    @GET("{beaconId}/conversations")
    suspend fun conversations(
        @Header("Authorization") authHeader: String,
        @Path("beaconId") beaconId: String,
        @Query("page") page: Int
    ): Page<ConversationPreviewApi>

    @GET("{beaconId}/conversations/{conversationId}")
    suspend fun conversation(
        @Header("Authorization") authHeader: String,
        @Path("beaconId") beaconId: String,
        @Path("conversationId") conversationId: String
    ): ConversationApi

    @GET("{beaconId}/conversations/{conversationId}/threads")
    suspend fun conversationThreads(
        @Header("Authorization") authHeader: String,
        @Path("beaconId") beaconId: String,
        @Path("conversationId") conversationId: String,
        @Query("page") page: Int
    ): Page<ConversationThread>

    @PUT("{beaconId}/conversations/{conversationId}/threads/{threadId}/read")
    suspend fun markConversationThreadAsRead(
        @Header("Authorization") authHeader: String,
        @Path("beaconId") beaconId: String,
        @Path("conversationId") conversationId: String,
        @Path("threadId") threadId: String
    ): Response<Unit>

    @POST("{beaconId}/conversations")
    suspend fun createConversation(
        @Header("Authorization") authHeader: String,
        @Path("beaconId") beaconId: String,
        @Body body: ConversationBody
    ): Response<Unit>

    @Multipart
    @POST("{beaconId}/attachments")
    suspend fun uploadAttachment(
        @Header("Authorization") authHeader: String,
        @Path("beaconId") beaconId: String,
        @Part part: MultipartBody.Part
    ): Response<Unit>

    @POST("{beaconId}/conversations/{conversationId}/reply")
    suspend fun sendReply(
        @Header("Authorization") authHeader: String,
        @Path("beaconId") beaconId: String,
        @Path("conversationId") conversationId: String,
        @Body body: ConversationReplyBody
    ): Response<Unit>

    @Streaming
    @GET
    suspend fun downloadAttachment(@Url url: String): ResponseBody

    @Streaming
    @GET("{beaconId}/threads/{threadId}/attachments/{attachmentId}")
    suspend fun downloadThreadAttachment(
        @Header("Authorization") authHeader: String,
        @Path("beaconId") beaconId: String,
        @Path("threadId") threadId: String,
        @Path("attachmentId") attachmentId: String
    ): ResponseBody

    @POST("{beaconId}/customer")
    suspend fun identifyCustomer(
        @Header("Authorization") authHeader: String,
        @Path("beaconId") beaconId: String,
        @Body body: CustomerBody
    ): StatusApi

    @POST("{beaconId}/conversations/{conversationId}/subscribe")
    suspend fun subscribeToConversation(
        @Header("Authorization") authHeader: String,
        @Path("beaconId") beaconId: String,
        @Path("conversationId") conversationId: String,
        @Body request: SubscribePushRequestBodyApi
    ): Response<Unit>

    @POST("{beaconId}/push/{appId}/{deviceId}")
    suspend fun registerPushToken(
        @Header("Authorization") authHeader: String,
        @Path("beaconId") beaconId: String,
        @Path("appId") appId: String,
        @Path("deviceId") deviceId: String,
        @Body body: RegisterPushTokenRequestBodyApi
    ): Response<Unit>
}
