package app.content.state

import com.melvinia.beacon.internal.domain.model.ThreadInfo

/**
 * User interface model of a conversation
 */
data class ConversationUi(
    val subject: String,
    val threadInfo: ThreadInfo,
    val threads: List<*>,
    val hasDraft: Boolean,
    val hasMoreThreads: Boolean,
    val linkedArticleIds: Map<*, *>
)
