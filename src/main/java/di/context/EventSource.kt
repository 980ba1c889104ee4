/*
 * Lets an object expose a one-shot event stream; sendEvent just forwards to emitEvent.
 */
package di.context

import com.melvinia.common.lifecycle.SingleLiveEvent

interface EventSource {

    fun subscribeToEvents(): SingleLiveEvent<KoinContext>

    fun emitEvent(event: KoinContext)

    fun sendEvent(event: KoinContext) {
        emitEvent(event)
    }
}
