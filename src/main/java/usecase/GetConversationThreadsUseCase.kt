package usecase

import app.remote.BeaconApi
import com.melvinia.beacon.internal.domain.model.ConversationThread
import com.melvinia.beacon.internal.domain.model.Page

sealed class ThreadPageResult {
    data class Success(val threadPage: Page<ConversationThread>, val page: Int) : ThreadPageResult()
    data class Failure(val error: Throwable) : ThreadPageResult()
}

/**
 * A further page of a conversation's threads.
 */
class GetConversationThreadsUseCase(private val api: BeaconApi) {
    suspend fun getConversationThreads(conversationId: String, page: Int): ThreadPageResult =
        try {
            ThreadPageResult.Success(api.getConversationThreads(conversationId, page), page)
        } catch (e: Exception) {
            ThreadPageResult.Failure(e)
        }
}
