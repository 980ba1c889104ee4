package com.melvinia.common.mvi

import android.os.Parcelable

/**
 * Generic wrapper for Parcelable data that lets the renderer know
 * whether it should update the UI or not
 */
data class MviViewState(val viewState: Parcelable, val updateUi: Boolean = true)
