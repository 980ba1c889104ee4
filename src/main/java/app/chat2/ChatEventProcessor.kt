/*
 * Copies messages written by other participants into local storage as RECEIVED. processEvents
 * reads all events and the current customer, keeps only the events that pass isFromOtherUser, and
 * saves each one. ChatApiThrowable is rethrown to the caller, while any other failure goes to the
 * error handler.
 */
package app.chat2

import app.chat.ChatEventRepository
import app.chat.ChatRepository
import com.melvinia.beacon.internal.data.remote.chat.ChatApiThrowable
import com.melvinia.beacon.internal.data.remote.chat.ChatErrorHandler
import com.melvinia.beacon.internal.data.remote.chat.ChatEventApi
import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import com.melvinia.beacon.internal.data.remote.chat.ChatEventType

internal class ChatEventProcessor(
    private val chatRepository: ChatRepository,
    private val eventRepository: ChatEventRepository,
    private val chatErrorHandler: ChatErrorHandler
) {

    suspend fun processEvents() {
        try {
            val events = eventRepository.getEvents()
            val me = chatRepository.getCustomer()
            events
                .filter { isFromOtherUser(it, me?.remoteId) }
                .forEach { eventRepository.save(it, ChatEventStatus.RECEIVED) }
        } catch (error: ChatApiThrowable) {
            throw error
        } catch (throwable: Throwable) {
            chatErrorHandler.handleError(throwable)
        }
    }

    /**
     * Keeps only non-anonymous message events; with no customer, myId is null, so any author with
     * a non-null id counts as another user.
     */
    private fun isFromOtherUser(it: ChatEventApi, myId: String?): Boolean = with(it) {
        type == ChatEventType.message && !isAuthorAnonymous && author?.id != myId
    }
}
