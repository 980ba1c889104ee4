/*
 * Serves as the coroutine exception handler for the conversation reducer's scope: an uncaught
 * failure in a launched job is logged with its throwable and reported to the screen.
 */
package com.melvinia.beacon.internal.presentation.ui.conversation

import com.melvinia.beacon.internal.presentation.mvi.legacy.BeaconViewState.GenericError
import strings.StringDecoder
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

internal class ConversationErrorHandler(
    private val reducer: ConversationReducer
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception, StringDecoder.decode(778) + exception)
        // Turns the throwable into a GenericError view state posted through the same reducer that
        // owns the failed job.
        reducer.postViewState(GenericError(exception))
    }
}
