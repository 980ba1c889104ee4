package conversationmvi

import com.melvinia.beacon.internal.presentation.mvi.legacy.ViewState
import com.melvinia.beacon.internal.presentation.ui.conversation.ConversationListItem
import viewdata.ConversationViewData

internal sealed class ConversationState : ViewState {
    data class Loaded(val conversation: ConversationViewData) : ConversationState()
    data class LoadFailed(val error: Throwable) : ConversationState()
    data class ThreadPageLoaded(val items: List<ConversationListItem>, val page: Int) : ConversationState()
}
