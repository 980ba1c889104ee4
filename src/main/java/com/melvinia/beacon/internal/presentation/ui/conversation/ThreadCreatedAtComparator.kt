/*
 * Orders conversation threads newest first by passing createdAt to compareValues in reverse order.
 */
package com.melvinia.beacon.internal.presentation.ui.conversation

import com.melvinia.beacon.internal.domain.model.ConversationThread

internal class ThreadCreatedAtComparator: Comparator<ConversationThread> {
    override fun compare(a: ConversationThread, b: ConversationThread) = compareValues(b.createdAt, a.createdAt)
}
