/*
 * Loads one page of conversations and turns it into a ConversationsState. A first load becomes
 * either an empty state or a full list, while later pages become MoreConversations.
 */
package app.contactform

import com.melvinia.beacon.BeaconDatastore
import conversation.Conversation
import conversation.GetConversationsUseCase
import app.events.ConversationsState

internal class ConversationsLoader(
    private val datastore: BeaconDatastore,
    private val getConversationsUseCase: GetConversationsUseCase
) {

    suspend fun fetchConversations(page: Int = 1): ConversationsState {
        // Without a user email, no request is made and the loading state is returned, so callers
        // stay in loading until an email exists.
        if (!datastore.userHasEmail()) {
            return ConversationsState.ConversationsLoading
        }

        val paginatedConversations = getConversationsUseCase.execute(page)
        return if (paginatedConversations.initLoad) {
            paginatedConversations.conversations.toListState(paginatedConversations.hasMorePages)
        } else {
            ConversationsState.MoreConversations(paginatedConversations.conversations, paginatedConversations.hasMorePages)
        }
    }

    private fun List<Conversation>.toListState(hasMorePages: Boolean): ConversationsState {
        return if (isEmpty()) ConversationsState.ConversationsEmpty else ConversationsState.Conversations(this, hasMorePages)
    }
}
