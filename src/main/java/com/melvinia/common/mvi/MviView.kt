/*
 * Contract a screen implements to connect to its view model. bindLifecycleOwner registers the
 * reducer as a lifecycle observer, renders each state only when its updateUi flag is set, and
 * passes events to reactTo through an EventObserver.
 */
package com.melvinia.common.mvi

import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.melvinia.common.lifecycle.EventObserver

interface MviView {

    val viewModel: MviViewModel

    fun render(viewState: Parcelable)

    fun reactTo(event: Any)

    fun bindLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        viewModel.bindLifecycleOwner(lifecycleOwner)

        viewModel.viewStates.observe(lifecycleOwner, Observer { data ->
            if (data.updateUi) {
                render(data.viewState)
            }
        })

        viewModel.viewEvents.observe(lifecycleOwner, EventObserver(::reactTo))
    }
}
