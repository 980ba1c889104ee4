/*
 * States for one conversation view: a loaded conversation, or a further page of threads.
 */
package app.events

import app.content.state.ConversationUi
import di.context.ViewState

sealed class ConversationState : ViewState {
  data class Conversation(val conversation: ConversationUi) : ConversationState()

  data class MoreThreads(val threads: List<Thread>, val hasMoreThreads: Boolean): ConversationState()

  /**
   * Extends ViewState.ErrorState rather than ConversationState, so a when over ConversationState
   * does not cover it.
   */
  class ConversationFailure(throwable: Throwable) : ViewState.ErrorState(throwable)

}
