/*
 * Saves a Parcelable view state into a Bundle under a key built from the state name, so "search"
 * gives MVI_SAVED_STATE_search; restore yields null when that key is missing or holds a
 * non-Parcelable value.
 */
package com.melvinia.common.mvi

import android.os.Bundle
import android.os.Parcelable

/**
 * The default ViewState writer:
 */
internal class DefaultMviViewStateStore(
    stateName: String
) : MviViewStateStore {
    private val savedStateKey = "MVI_SAVED_STATE_$stateName"

    override fun save(bundle: Bundle, viewState: Parcelable) {
        bundle.putParcelable(savedStateKey, viewState)
    }

    override fun restore(bundle: Bundle): Parcelable? {
        val storedViewState = bundle.get(savedStateKey)
        return if (storedViewState is Parcelable) {
            storedViewState
        } else {
            null
        }
    }
}
