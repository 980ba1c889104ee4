package com.melvinia.beacon.internal.presentation.mvi.legacy

import action.BeaconAction
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import event.ViewEvent
import store.MviStore

/**
 * Lets a screen talk to a legacy reducer through MviStore.
 */
internal class LegacyReducerStore(private val reducer: LegacyViewStateReducer) : MviStore<BeaconAction, ViewState> {

    override val viewStates: LiveData<ViewState>
        get() = reducer.subscribeToViewStates()

    override val viewEvents: LiveData<ViewEvent>
        get() = reducer.subscribeToEvents()

    override fun dispatch(action: BeaconAction) {
        val current = reducer.subscribeToViewStates().value ?: reducer.defaultViewState()
        reducer.reduce(action, current)
    }

    override fun bind(owner: LifecycleOwner) {
        (reducer as? DefaultLifecycleObserver)?.let { owner.lifecycle.addObserver(it) }
    }
}
