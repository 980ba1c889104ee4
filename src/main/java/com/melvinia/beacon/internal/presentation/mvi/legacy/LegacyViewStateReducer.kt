package com.melvinia.beacon.internal.presentation.mvi.legacy

import action.BeaconAction
import androidx.lifecycle.MutableLiveData
import com.melvinia.common.lifecycle.SingleLiveEvent
import event.ViewEvent

/**
 * A screen's reducer: it takes the screen's actions and posts states and one-off events.
 */
internal interface LegacyViewStateReducer {
    fun defaultViewState(): ViewState

    fun reduce(action: BeaconAction, previousState: ViewState)

    fun sendViewEvent(viewEvent: ViewEvent)

    fun setViewState(viewState: ViewState)

    fun subscribeToViewStates(): MutableLiveData<ViewState>

    fun subscribeToEvents(): SingleLiveEvent<ViewEvent>
}
