/*
 * Links a ViewModelContract to the view by seeding the state with the view model's initial state.
 * It then mirrors each state and event the view model publishes. Actions go back to the view model
 * together with the latest mirrored state.
 */
package di.context

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import com.melvinia.common.lifecycle.Event

internal class StateMediator(
    private val viewModel: ViewModelContract
) : BaseStateMediator() {
    override val stateLiveData = MediatorLiveData<ViewState>()
    override val eventLiveData = MediatorLiveData<Event>()

    init {
        stateLiveData.value = viewModel.getInitialState()
        stateLiveData.addSource(viewModel.subscribeToViewStates()) { state ->
            if (state is ViewState.ErrorState && state.isSdkInitError) {
                // An SDK-initialisation error is rethrown instead of being stored, so it
                // propagates out of the LiveData dispatch and never reaches observers.
                throw state.throwable
            }
            stateLiveData.value = state
        }

        eventLiveData.addSource(viewModel.subscribeToEvents().event) { event ->
            eventLiveData.value = event
        }
    }

    override fun dispatchAction(action: ViewAction) {
        viewModel.dispatchAction(action, stateLiveData.value!!)
    }

    override fun observe(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(viewModel)
    }
}
