/*
 * Outcome of loading one conversation: either the conversation with its draft flag, or the
 * failure.
 */
package conversation

import com.melvinia.beacon.internal.domain.model.ConversationApi

sealed class ConversationResult {
    data class Success(val conversation: ConversationApi, val hasDraft: Boolean): ConversationResult()
    data class Error(val throwable: Throwable): ConversationResult()
}
