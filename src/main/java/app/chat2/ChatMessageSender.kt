/*
 * Turns user text into a message event and saves it locally for later upload, holding it as
 * waiting for chat creation while no chat id is stored yet.
 */
package app.chat2

import app.chat.ChatDatastore
import app.chat.ChatEventRepository
import app.chat.ChatIdGenerator
import app.chat.ChatRepository
import com.melvinia.beacon.internal.data.remote.chat.ChatErrorHandler
import com.melvinia.beacon.internal.data.remote.chat.ChatEventApi
import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import com.melvinia.beacon.internal.data.remote.chat.ChatEventType
import timber.log.Timber

internal class ChatMessageSender(
    private val chatIdGenerator: ChatIdGenerator,
    private val chatDatastore: ChatDatastore,
    private val chatEventRepository: ChatEventRepository,
    private val chatRepository: ChatRepository,
    private val chatErrorHandler: ChatErrorHandler
) {

    suspend fun sendMessage(message: String, status: ChatEventStatus = ChatEventStatus.TO_UPLOAD) {
        // Blank or whitespace-only text is dropped; text that passes is trimmed before saving.
        if (message.isBlank()) {
            Timber.w("Message is empty. Chat event not sent!")
            return
        }

        val chatId = chatIdGenerator.generate()
        // Example: the default TO_UPLOAD with an empty stored chat id becomes
        // WAITING_CHAT_CREATION, while any other status, or a stored chat id, passes through
        // unchanged.
        val eventStatus = if (shouldWaitForChatCreation(status)) {
            ChatEventStatus.WAITING_CHAT_CREATION
        } else {
            status
        }
        val chatUser = chatRepository.getCustomerApi()
        val chatEvent = ChatEventApi(
            chatId,
            type = ChatEventType.message,
            body = message.trim(),
            author = chatUser
        )
        // Save errors are not rethrown to the caller; the error handler decides whether to act on
        // them or ignore them.
        try {
            chatEventRepository.save(chatEvent, eventStatus)
        } catch (t: Throwable) {
            chatErrorHandler.handleChatMissingOrIgnore(t)
        }
    }

    // Events can't be uploaded until the chat exists, so they wait for its creation.
    fun shouldWaitForChatCreation(status: ChatEventStatus): Boolean {
        return status == ChatEventStatus.TO_UPLOAD &&
            chatDatastore.chatId.isEmpty()
    }
}
