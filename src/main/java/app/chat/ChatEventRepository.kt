package app.chat

import androidx.lifecycle.LiveData
import com.melvinia.beacon.internal.data.local.db.ChatEventDB
import com.melvinia.beacon.internal.data.local.db.ChatEventDao
import com.melvinia.beacon.internal.data.remote.chat.ChatApiClient
import com.melvinia.beacon.internal.data.remote.chat.ChatEventApi
import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import com.melvinia.beacon.internal.data.remote.chat.ChatEventType

/**
 * The chat's timeline: kept on the device, and the customer's own events sent to the server.
 */
class ChatEventRepository(
    private val eventDao: ChatEventDao,
    private val userRepository: ChatUserRepository,
    private val mapper: ChatEventMapper,
    private val chatApiClient: ChatApiClient,
    private val chatDatastore: ChatDatastore
) {

    fun observeEvents(): LiveData<List<ChatEventDao.EventFull>> = eventDao.observeAll()

    /**
     * Keeps the event, and sends it straight away when it is to be uploaded.
     */
    suspend fun save(event: ChatEventApi, status: ChatEventStatus) {
        insertEvent(event, status)
        if (status == ChatEventStatus.TO_UPLOAD) {
            uploadEvent(event)
        }
    }

    suspend fun saveEvent(event: ChatEventApi, status: ChatEventStatus) = insertEvent(event, status)

    suspend fun insertEvent(event: ChatEventApi, status: ChatEventStatus) {
        eventDao.insert(mapper.toEventDb(event, status, authorId(event)))
    }

    suspend fun replaceEvent(newEvent: ChatEventApi, newEventStatus: ChatEventStatus, oldEventId: String) {
        eventDao.replace(oldEventId, mapper.toEventDb(newEvent, newEventStatus, authorId(newEvent)))
    }

    private suspend fun authorId(event: ChatEventApi): Long? =
        event.author?.takeIf { it.id != null }?.let { userRepository.saveUser(it) }

    fun deleteEvent(eventId: String) = eventDao.delete(eventId)

    fun hasEvent(eventId: String): Boolean = eventDao.exists(eventId)

    /**
     * Fetches an event the server told of and keeps it as received.
     */
    suspend fun addEvent(eventId: String) {
        insertEvent(chatApiClient.getChatEvent(eventId), ChatEventStatus.RECEIVED)
    }

    suspend fun getEvents(): List<ChatEventApi> = chatApiClient.getAllChatEvents()

    fun getEventCount(): Long = eventDao.countMessages()

    fun getEventsToUpload(): List<ChatEventDB> =
        eventDao.loadWithStatus(ChatEventStatus.TO_UPLOAD, ChatEventStatus.WAITING_CHAT_CREATION)

    /**
     * The first message the customer wrote, which opens the chat.
     */
    fun getFirstEvent(): ChatEventApi? =
        eventDao.loadAll()
            .firstOrNull { it.event.type == ChatEventType.message && it.event.status == ChatEventStatus.WAITING_CHAT_CREATION }
            ?.let { mapper.map(it) }

    fun updateEventUser(eventId: String, userId: Long) = eventDao.updateUser(eventId, userId)

    /**
     * Sends the customer's event to the current chat: its attachments one by one, else its text.
     */
    suspend fun uploadEvent(event: ChatEventApi) {
        val chatId = chatDatastore.chatId
        try {
            if (event.attachments.isNotEmpty()) {
                event.attachments.forEach { chatApiClient.addAttachment(chatId, it) }
            } else {
                chatApiClient.addMessage(chatId, event.id, event.body.orEmpty())
            }
            eventDao.updateStatus(event.id, ChatEventStatus.SENT)
        } catch (t: Throwable) {
            eventDao.updateStatus(event.id, ChatEventStatus.FAILED)
            throw t
        }
    }
}
