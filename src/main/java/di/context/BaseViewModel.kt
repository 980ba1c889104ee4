/*
 * Keeps a view model's state and one-shot events in LiveData, starting from LoadingState. setState
 * and emitEvent assign values directly, which LiveData allows only on the main thread. postState
 * and postEvent hand values over through postValue, so they can be used from other threads.
 */
package di.context

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.melvinia.common.lifecycle.SingleLiveEvent

internal abstract class BaseViewModel : ViewModelContract, DefaultLifecycleObserver {

    private val stateLiveData = MutableLiveData<ViewState>()
    private val eventLiveData = SingleLiveEvent<KoinContext>()

    override fun getInitialState(): ViewState = ViewState.LoadingState

    override fun subscribeToViewStates(): MutableLiveData<ViewState> = stateLiveData

    override fun subscribeToEvents(): SingleLiveEvent<KoinContext> = eventLiveData

    override fun setState(state: ViewState) {
        stateLiveData.value = state
    }

    protected fun postState(state: ViewState) {
        stateLiveData.postValue(state)
    }

    override fun emitEvent(event: KoinContext) {
        eventLiveData.value = event
    }

    /**
     * Falls back to LoadingState before any state has been set, so callers never get null.
     */
    protected fun currentState(): ViewState = stateLiveData.value ?: getInitialState()

    protected fun postEvent(event: KoinContext) {
        eventLiveData.postValue(event)
    }
}
