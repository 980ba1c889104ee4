package conversation

import com.melvinia.beacon.internal.domain.model.ConversationApi

/**
 * Holds the fetched conversations together with the hasMorePages and initLoad flags.
 */
data class ConversationsResult(
    val conversations: List<ConversationApi>,
    val hasMorePages: Boolean,
    val initLoad: Boolean
)
