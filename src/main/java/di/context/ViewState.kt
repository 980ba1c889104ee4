/*
 * Lists the view states: four fixed objects and an error state that logs its throwable to Timber
 * when it is created.
 */
package di.context

import com.melvinia.beacon.SDKInitException
import timber.log.Timber

internal interface ViewState : com.melvinia.beacon.internal.presentation.mvi.legacy.ViewState {
    object IdleState : ViewState
    object LoadingState : ViewState
    object ContentState : ViewState
    object EmptyState : ViewState
    open class ErrorState(val throwable: Throwable) : ViewState {
        init {
            Timber.e(throwable)
        }

        /**
         * True only when the cause is an SDKInitException; StateMediator rethrows such errors.
         */
        val isSdkInitError: Boolean
            get() = throwable is SDKInitException
    }

    class FatalErrorState(throwable: Throwable) : ErrorState(throwable)
}
