/*
 * Handles an exception raised in a named reducer's coroutine by logging it at error level.
 */
package app.events

import com.melvinia.common.mvi.MviCoroutineExceptionHandler
import timber.log.Timber
import kotlin.coroutines.CoroutineContext

internal class ReducerExceptionHandler : MviCoroutineExceptionHandler {
    override fun handleException(
        reducerName: String,
        coroutineContext: CoroutineContext,
        exception: Throwable
    ) {
        // Passing the throwable makes Timber include its stack trace.
        Timber.e(exception, "Reducer \"$reducerName\" threw exception: $exception")
    }
}
