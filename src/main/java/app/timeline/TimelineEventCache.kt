/*
 * A process-wide, de-duplicating set of timeline events.
 */
package app.timeline

import com.melvinia.beacon.internal.domain.model.TimelineEvent

object TimelineEventCache {
    private val events = mutableSetOf<TimelineEvent>()

    fun clear() {
        events.clear()
    }

    fun getRecentEvents(): List<TimelineEvent> {
        // Insertion order is kept, so with 20 events the first 5 are dropped and the last 15
        // returned.
        return if (events.size > 15) events.drop(events.size - 15) else events.toList()
    }

    fun add(event: TimelineEvent) {
        events.add(event)
    }

}
