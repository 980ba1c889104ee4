/*
 * A state mediator that does nothing: its two MediatorLiveData get no sources or values, and
 * actions and lifecycle owners are ignored.
 */
package di.context

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import com.melvinia.common.lifecycle.Event

internal class NoOpStateMediator : BaseStateMediator() {
    override val stateLiveData: MediatorLiveData<ViewState> = MediatorLiveData()
    override val eventLiveData: MediatorLiveData<Event> = MediatorLiveData()

    override fun dispatchAction(action: ViewAction) = Unit

    override fun observe(lifecycleOwner: LifecycleOwner) = Unit
}
