/*
 * Sets out what a view model gives the mediator: an initial state, a stream of states, a state
 * setter and an action handler that also receives the current state.
 */
package di.context

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData

internal interface ViewModelContract : LifecycleObserver, EventSource {

    fun subscribeToViewStates(): LiveData<ViewState>

    fun getInitialState(): ViewState

    fun setState(state: ViewState)

    fun dispatchAction(
        action: ViewAction,
        currentState: ViewState
    )

    // Publishes the receiver as the current view state.
    fun ViewState.updateState() {
        setState(this)
    }
}
