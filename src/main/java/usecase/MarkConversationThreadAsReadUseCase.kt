package usecase

import app.remote.BeaconApi
import timber.log.Timber

/**
 * Tells the server the customer saw a thread; a failure is only logged, the next visit retries.
 */
class MarkConversationThreadAsReadUseCase(private val api: BeaconApi) {
    suspend fun markThreadAsRead(conversationId: String, threadId: String) {
        try {
            api.markConversationThreadAsRead(conversationId, threadId)
        } catch (e: Exception) {
            Timber.w(e, "Thread $threadId not marked as read")
        }
    }
}
