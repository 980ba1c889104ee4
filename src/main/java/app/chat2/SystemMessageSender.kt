/*
 * Records a system line item in the local chat. sendSystemMessage builds an event with a fresh id,
 * the given text and the fixed system author.
 */
package app.chat2

import app.chat.ChatEventRepository
import app.chat.ChatIdGenerator
import com.melvinia.beacon.internal.data.local.db.DefaultUsers
import com.melvinia.beacon.internal.data.remote.chat.ChatEventApi
import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import com.melvinia.beacon.internal.data.remote.chat.ChatEventType

class SystemMessageSender(
    private val idProvider: ChatIdGenerator,
    private val chatEventRepository: ChatEventRepository
) {

    suspend fun sendSystemMessage(text: String)  {
        val event = ChatEventApi(
            id = idProvider.generateId(),
            body = text,
            type = ChatEventType.lineItem,
            author = DefaultUsers.SYSTEM_AUTHOR_API
        )
        // The event is inserted directly with RECEIVED status, so it is never queued for upload.
        chatEventRepository.insertEvent(event, ChatEventStatus.RECEIVED)
    }
}
