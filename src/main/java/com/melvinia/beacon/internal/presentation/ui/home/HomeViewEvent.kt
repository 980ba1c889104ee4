package com.melvinia.beacon.internal.presentation.ui.home

import event.ViewEvent

internal sealed class HomeViewEvent : ViewEvent {
    data class OpenArticle(val articleId: String) : HomeViewEvent()
    object Close : HomeViewEvent()
}
