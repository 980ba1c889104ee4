package com.melvinia.beacon.internal.presentation.ui.article

import com.melvinia.beacon.internal.presentation.ui.home.HomeTab
import event.ViewEvent

internal sealed class ArticleViewEvent : ViewEvent {
    data class OpenHome(val tab: HomeTab) : ArticleViewEvent()
    object OpenLinkFailed : ArticleViewEvent()
    object Exit : ArticleViewEvent()
}
