package store

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import event.ViewEvent

/**
 * What a screen holds of its reducer: actions go in, states and one-off events come out.
 */
internal interface MviStore<A, S> {
    val viewStates: LiveData<S>
    val viewEvents: LiveData<ViewEvent>

    fun dispatch(action: A)

    fun bind(owner: LifecycleOwner)
}
