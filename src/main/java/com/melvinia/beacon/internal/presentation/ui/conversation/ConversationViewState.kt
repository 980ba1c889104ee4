package com.melvinia.beacon.internal.presentation.ui.conversation

import android.net.Uri
import com.melvinia.beacon.internal.presentation.mvi.legacy.ViewState
import event.ViewEvent

/**
 * What the conversation screen shows besides its threads; the older-threads and link ones also
 * come as events.
 */
internal sealed class ConversationViewState : ViewState, ViewEvent {
    data class DownloadStarted(val filename: String) : ConversationViewState()
    data class DownloadReady(val uri: Uri) : ConversationViewState()
    data class DownloadFailed(val filename: String) : ConversationViewState()
    object HideOlderThreads : ConversationViewState()
    object ShowOlderThreads : ConversationViewState()
    data class LinkOpened(val articleId: String) : ConversationViewState()
    object LinkError : ConversationViewState()
}
