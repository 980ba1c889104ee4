/*
 * One page of conversation previews, with flags for further pages and for the first load.
 */
package conversation

import com.melvinia.beacon.internal.domain.model.ConversationPreviewApi

data class ConversationsResult(
    val conversations: List<ConversationPreviewApi>,
    val hasMorePages: Boolean,
    val initLoad: Boolean
)
