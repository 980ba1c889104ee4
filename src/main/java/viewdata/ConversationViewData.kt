package viewdata

import com.melvinia.beacon.internal.domain.model.BeaconAttachment
import com.melvinia.beacon.internal.domain.model.ThreadInfo
import com.melvinia.beacon.internal.presentation.ui.conversation.ConversationListItem

internal data class ConversationViewData(
    val conversationTitle: String,
    val threadInfo: ThreadInfo,
    val threads: List<ConversationListItem>,
    val isCached: Boolean,
    val hasMorePages: Boolean,
    val linkedArticleIds: List<String>
)

internal sealed class ThreadAuthor {
    object None : ThreadAuthor()
    object Self : ThreadAuthor()
    data class Other(val name: String?, val initials: String, val image: String?) : ThreadAuthor()
}

internal data class ThreadItem(
    val id: String,
    val body: String,
    val threadAuthor: ThreadAuthor,
    val createdAt: String,
    val attachments: List<BeaconAttachment>,
    val seen: Boolean,
    val isLatest: Boolean = false
)
