/*
 * Orders chat transcript events newest first by passing createdAt to compareValues in reverse
 * order.
 */
package com.melvinia.beacon.internal.presentation.ui.conversation

import com.melvinia.beacon.internal.domain.model.TranscriptEvent

internal class TranscriptEventCreatedAtComparator: Comparator<TranscriptEvent> {
    override fun compare(a: TranscriptEvent, b: TranscriptEvent) = compareValues(b.createdAt, a.createdAt)
}
