package app.remote

import app.model.Attachment
import app.model.FormFieldValues
import com.melvinia.beacon.internal.core.model.ArticleDetailsApi
import com.melvinia.beacon.internal.core.model.ArticleSearchResponseApi
import com.melvinia.beacon.internal.core.model.BeaconConfigApi
import com.melvinia.beacon.internal.domain.model.ArticleFeedbackBodyApi
import com.melvinia.beacon.internal.domain.model.ArticleUI
import com.melvinia.beacon.internal.domain.model.BeaconAgent
import com.melvinia.beacon.internal.domain.model.ConversationApi
import com.melvinia.beacon.internal.domain.model.ConversationPreviewApi
import com.melvinia.beacon.internal.domain.model.ConversationThread
import com.melvinia.beacon.internal.domain.model.CustomField
import com.melvinia.beacon.internal.domain.model.Page
import com.melvinia.beacon.internal.domain.model.TimelineEvent
import com.melvinia.beacon.model.BeaconUser
import okhttp3.ResponseBody

/**
 * The beacon's server as the SDK uses it; BeaconChatRepository implements it over BeaconUiApiService.
 */
interface BeaconApi {
    suspend fun fetchBeacon(): BeaconConfigApi
    suspend fun getAgents(): List<BeaconAgent>
    suspend fun fetchChatToken(email: String): String
    suspend fun fetchAnonymousChatToken(): String
    suspend fun searchArticles(query: String, page: Int): ArticleSearchResponseApi
    suspend fun getArticleSuggestions(): List<ArticleUI>
    suspend fun getArticle(articleId: String): ArticleDetailsApi
    suspend fun sendArticleFeedback(articleId: String, feedback: ArticleFeedbackBodyApi)
    suspend fun getCustomFields(): List<CustomField>
    suspend fun getConversationsCount(): Int
    suspend fun getConversations(page: Int): Page<ConversationPreviewApi>
    suspend fun getConversation(conversationId: String): ConversationApi
    suspend fun getConversationThreads(conversationId: String, page: Int): Page<ConversationThread>
    suspend fun markConversationThreadAsRead(conversationId: String, threadId: String)
    suspend fun createConversation(
        formFieldValues: FormFieldValues,
        tags: List<String>,
        timeline: List<TimelineEvent>,
        customFields: Map<String, String>
    ): String
    suspend fun uploadAttachment(attachment: Attachment): String
    suspend fun sendReply(conversationId: String, text: String, attachmentIds: List<String>)
    suspend fun identifyCustomer(customer: BeaconUser): String
    suspend fun subscribeToConversation(conversationId: String): Boolean
    suspend fun registerPushToken(token: String): Boolean
    suspend fun downloadAttachment(url: String): ResponseBody
    suspend fun downloadThreadAttachment(threadId: String, attachmentId: String): ResponseBody
}
