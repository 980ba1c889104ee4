/*
 * Logs any exception that escapes a coroutine carrying this handler and posts it as an error view
 * state through the given reducer, so the failure reaches the view state instead of only the log;
 * the reducer is held for that call alone.
 */
package com.melvinia.beacon.internal.presentation.ui.article

import com.melvinia.beacon.internal.presentation.mvi.legacy.BeaconViewState
import eq.H
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

internal class ArticleExceptionHandler(
  private val reducer: ArticleReducer
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
  CoroutineExceptionHandler {

  override fun handleException(context: CoroutineContext, exception: Throwable) {
    Timber.e(exception, H.a(372) + exception)

    reducer.postViewState(
      BeaconViewState.Error(exception)
    )
  }

}
