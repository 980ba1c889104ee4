package com.melvinia.common.lifecycle

import androidx.lifecycle.Observer

/**
 * An [EventObserver] observes MVI [Event]s.
 * It allows to observe from where a reaction to a single event is needed.
 */
internal open class EventObserver(
    private val onEventUnhandledContent: (MviEvent) -> Unit
) : Observer<Event> {
    override fun onChanged(value: Event) {
        // Content already taken yields null and is skipped, so redelivery never reacts twice.
        value.getContentIfNotHandled()?.let { mviEvent ->
            onEventUnhandledContent(mviEvent)
        }
    }
}
