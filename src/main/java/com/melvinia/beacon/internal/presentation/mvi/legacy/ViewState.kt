package com.melvinia.beacon.internal.presentation.mvi.legacy

/**
 * A state a legacy reducer posts for its screen; each screen adds its own.
 */
interface ViewState {
    object Initial : ViewState
    object Idle : ViewState
    object Loading : ViewState
    object LoadingMore : ViewState
    object ViewStateDefaults : ViewState
    data class Error(val throwable: Throwable) : ViewState
    data class LoadMoreError(val throwable: Throwable) : ViewState
}

/**
 * The states shared by the article and conversation screens.
 */
object BeaconViewState {
    object Idle : ViewState
    object Loading : ViewState
    object LoadingMore : ViewState
    data class LoadMoreFailed(val throwable: Throwable) : ViewState
    data class GenericError(val throwable: Throwable) : ViewState
    data class Error(val throwable: Throwable) : ViewState
}
