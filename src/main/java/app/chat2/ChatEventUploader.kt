/*
 * Uploads every pending chat event under one user: each event is first reassigned to that user in
 * the repository, then paired with the user, mapped to its API form and uploaded, one at a time.
 */
package app.chat2

import app.chat.ChatEventMapper
import app.chat.ChatEventRepository
import app.chat.ChatUserRepository
import com.melvinia.beacon.internal.data.local.db.ChatEventDao
import com.melvinia.beacon.internal.data.local.db.UserDB
import timber.log.Timber

internal class ChatEventUploader(
    private val chatEventRepository: ChatEventRepository,
    private val chatUserRepository: ChatUserRepository,
    private val mapper: ChatEventMapper
) {

    suspend fun uploadEventsForUserId(userId: Long) {
        val chatUser = chatUserRepository.getUserById(userId)
        // An id with no stored user returns without uploading anything.
        uploadEventsForUser(chatUser ?: return)
    }

    suspend fun uploadEventsForUser(oldUser: UserDB) {
        val events = chatEventRepository.getEventsToUpload()
        events.forEach { event ->
            chatEventRepository.updateEventUser(event.id, oldUser.id)

            val eventFull = ChatEventDao.EventFull(event, oldUser)
            val api = mapper.map(eventFull)
            chatEventRepository.uploadEvent(api)
        }
        Timber.d("Uploaded ${events.size} events now that chat has been created")
    }
}
