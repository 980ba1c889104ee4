package com.melvinia.common.mvi

import android.os.Parcelable

/**
 * Base properties and behaviour of a reducer.
 */
interface ViewStateReducer : ViewEventReducer {
    /**
     * The initial state of this reducer.
     */
    val initialState: Parcelable

    /**
     * The last state that the view received.
     */
    val lastViewState: Parcelable?

    override fun postEvent(event: Any) = super.postEvent(event)

    /**
     * Push a new state from the [reduce] function.
     * @param state state object.
     * @param push Whether to push the state (true by default).
     */
    fun postState(state: Parcelable, push: Boolean = true) {
        // Forwards the caller's push flag, which defaults to true.
        pushState(state, push)
    }

    /**
     * Assigns the state value to the consumers by optionally pushing it.
     * @param state state object.
     * @param push Whether to push the state.
     */
    fun pushState(state: Parcelable, push: Boolean)

    /**
     * Reduce the State based on a given [event].
     * @param event Event that influences [state] in a certain way.
     * @param state latest state to be reduced based on [event].
     */
    fun reduce(event: Any, state: Parcelable)

    /**
     * Saves the state the view last received, or null if none has reached it yet.
     */
    fun onSaveViewState(): Parcelable? = lastViewState

    /**
     * Re-posts the saved state with push left at its default of true.
     */
    fun onRestoreViewState(state: Parcelable) {
        postState(state)
    }
}
