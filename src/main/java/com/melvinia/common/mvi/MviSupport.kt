package com.melvinia.common.mvi

import android.os.Bundle
import android.os.Parcelable
import kotlin.coroutines.CoroutineContext

/**
 * Keeps a reducer's last state across the screen being recreated.
 */
interface MviViewStateStore {
    fun save(bundle: Bundle, viewState: Parcelable)

    fun restore(bundle: Bundle): Parcelable?
}

/**
 * Told of what a reducer's coroutines throw.
 */
fun interface MviCoroutineExceptionHandler {
    fun handleException(reducerName: String, context: CoroutineContext, exception: Throwable)
}

/**
 * An error a reducer reports as an event; some must not be swallowed.
 */
class MviError(val exception: Throwable, private val rethrow: Boolean = false) {
    fun shouldRethrow(): Boolean = rethrow
}
