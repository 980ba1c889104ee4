/*
 * Keeps a reducer's view state in a MutableLiveData and its view events in a SingleLiveEvent, both
 * returned unchanged by the subscribe methods. Each post method forwards to postValue and each set
 * method to setValue; for LiveData, setValue must run on the main thread, while postValue may be
 * called from any thread and applies the value later.
 */
package com.melvinia.beacon.internal.presentation.mvi.legacy

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.melvinia.common.lifecycle.SingleLiveEvent
import event.ViewEvent

internal abstract class BaseBeaconViewStateReducer :
    LegacyViewStateReducer,
    DefaultLifecycleObserver {
    private val viewStates: MutableLiveData<ViewState> = MutableLiveData()
    private val events = SingleLiveEvent<ViewEvent>()

    override fun defaultViewState(): ViewState = ViewState.Initial

    /**
     * Falls back to defaultViewState(), which is Initial unless a subclass overrides it, while no
     * state has been set yet; a postViewState still waiting for delivery is not visible here.
     */
    open fun currentViewState(): ViewState = this.viewStates.value ?: defaultViewState()

    open fun postViewEvent(viewEvent: ViewEvent) = events.postValue(viewEvent)
    override fun sendViewEvent(viewEvent: ViewEvent) = events.setValue(viewEvent)

    open fun postViewState(viewState: ViewState) = viewStates.postValue(viewState)
    override fun setViewState(viewState: ViewState) = viewStates.setValue(viewState)

    override fun subscribeToViewStates(): MutableLiveData<ViewState> = viewStates

    override fun subscribeToEvents(): SingleLiveEvent<ViewEvent> = events
}
