package conversation

import app.remote.BeaconApi

/**
 * A page of the customer's previous conversations.
 */
class GetConversationsUseCase(private val api: BeaconApi) {
    suspend fun execute(page: Int = 1): ConversationsResult {
        val result = api.getConversations(page)
        return ConversationsResult(result.items, result.page < result.pages, page == 1)
    }
}
