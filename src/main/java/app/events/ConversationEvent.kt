/*
 * Intents for one conversation view: loading it, paging its threads, refreshing, downloading an
 * attachment, marking a thread read and following a link.
 */
package app.events

import com.melvinia.beacon.internal.domain.model.BeaconAttachment
import di.context.BeaconIntent

sealed class ConversationEvent : BeaconIntent {

  data class GetConversation(val conversationId: String) : ConversationEvent()

  /**
   * The page number is passed on as given; nothing here checks its range.
   */
  data class GetMoreConversationThreads(val conversationId: String, val page: Int) : ConversationEvent()

  data object ConversationRefresh: ConversationEvent()

  data class DownloadThreadAttachment(val conversationId: String, val attachment: BeaconAttachment): ConversationEvent()

  data class ThreadRead(val threadId: String): ConversationEvent()

  data class LinkClicked(val url: String, val linkedArticleUrls: Map<String, String>) : ConversationEvent()
}
