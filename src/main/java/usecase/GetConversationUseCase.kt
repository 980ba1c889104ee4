package usecase

import app.remote.BeaconApi
import com.melvinia.beacon.internal.domain.model.ConversationApi

sealed class ConversationResult {
    data class Success(val conversation: ConversationApi, val isCached: Boolean) : ConversationResult()
    data class Failure(val error: Throwable) : ConversationResult()
}

/**
 * A conversation with its first page of threads; when the server can't be reached, the copy
 * fetched last is shown, marked as cached.
 */
class GetConversationUseCase(private val api: BeaconApi) {
    private val cache = mutableMapOf<String, ConversationApi>()

    suspend fun getConversation(conversationId: String): ConversationResult =
        try {
            ConversationResult.Success(api.getConversation(conversationId).also { cache[conversationId] = it }, false)
        } catch (e: Exception) {
            cache[conversationId]?.let { ConversationResult.Success(it, true) } ?: ConversationResult.Failure(e)
        }
}
