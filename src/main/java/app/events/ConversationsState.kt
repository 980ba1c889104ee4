/*
 * States for a conversation list: four phases without payload, plus a first page or an appended
 * page of convos, each flagged with whether more pages exist.
 */
package app.events

import di.context.ViewState

sealed class ConversationsState : ViewState {

  object ConversationsIdle : ConversationsState()
  object ConversationsRefreshing: ConversationsState()
  object ConversationsLoading : ConversationsState()
  object ConversationsEmpty : ConversationsState()

  data class Conversations(val convos: List<Convo>, val hasMorePages: Boolean) :
    ConversationsState()

  data class MoreConversations(val convos: List<Convo>, val hasMorePages: Boolean): ConversationsState()
}
