package com.melvinia.beacon.internal.presentation.ui.conversation

import viewdata.ThreadItem

/**
 * A row of the conversation: a thread, or the older threads folded into one.
 */
internal sealed class ConversationListItem {
    data class Thread(val item: ThreadItem) : ConversationListItem()
    data class OlderThreads(val threads: List<Thread>) : ConversationListItem()
}
