/*
 * Stores an agent's chat event fetched by id, letting it take the place of the local typing
 * placeholder when one is shown. Each call checks the repository first and fetches from the API
 * only for unknown ids. Events whose author is not an agent are dropped.
 */
package app.usecase

import com.melvinia.beacon.internal.data.remote.chat.ChatApiClient
import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus

import app.chat.ChatEventRepository

internal class TypingEventReceiver(
    private val eventRepository: ChatEventRepository,
    private val chatApiClient: ChatApiClient
) {

    private suspend fun isEventMissing(eventId: String) = !eventRepository.hasEvent(eventId)

    /**
     * Only checks whether the typing placeholder exists. It deletes nothing.
     */
    private suspend fun hasTypingEvent(): Boolean = eventRepository.hasEvent("AGENT_IS_TYPING_EVENT_ID")

    suspend fun receiveTypingEvent(eventId: String) {
        // An id that is already stored returns before any network fetch.
        if (!this.isEventMissing(eventId)) return
        val chatEvent = chatApiClient.getChatEvent(eventId)
        if (!chatEvent.isAuthorAnAgent()) return
        if (this.hasTypingEvent()) {
            // Replacing rather than inserting removes the placeholder in the same step that the
            // reply appears.
            eventRepository.replaceEvent(
                newEvent = chatEvent,
                newEventStatus = ChatEventStatus.RECEIVED,
                oldEventId = "AGENT_IS_TYPING_EVENT_ID"
            )
        } else {
            eventRepository.insertEvent(chatEvent, ChatEventStatus.RECEIVED)
        }
    }
}
