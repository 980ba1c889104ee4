/*
 * View model that gives its reducer the viewModelScope and republishes the reducer's state and
 * event LiveData for the view. It forwards actions, with the current state payload, to reduce.
 */
package com.melvinia.common.mvi

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvinia.common.lifecycle.Event

open class MviViewModel(private val reducer: MviReducer) : ViewModel() {

    val viewStates = MediatorLiveData<MviViewState>()
    val viewEvents = MediatorLiveData<Event>()

    init {
        reducer.setViewModelScope(viewModelScope)
        // This is seeded before any source is added, so interpret can read a non-null value
        // immediately.
        viewStates.value = MviViewState(reducer.initialState)
        viewStates.addSource(reducer.subscribeToViewStates()) {
            viewStates.value = it
        }
        viewEvents.addSource(reducer.subscribeToEvents()) { event ->
            if (event is MviError && event.shouldRethrow()) {
                throw event.exception
            } else {
                viewEvents.value = event
            }
        }
    }

    open fun interpret(action: Any) {
        reducer.reduce(action, viewStates.value!!.viewState)
    }

    open fun saveViewState(bundle: Bundle) {
        reducer.saveViewState(bundle)
    }

    open fun restoreViewState(bundle: Bundle) {
        reducer.restoreViewState(bundle)
    }

    open fun bindLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(reducer)
    }
}
