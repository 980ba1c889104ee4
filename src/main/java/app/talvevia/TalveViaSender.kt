/*
 * Posts chatbot messages into the local chat timeline, with each public send method resolving one
 * string from BeaconStrings and handing it to sendMessage. sendMessage wraps the text in a message
 * event with a fresh id and a system author. It then either saves the event or swaps it in for the
 * pending typing-indicator event, always as LOCAL_ONLY.
 */
package app.talvevia

import app.chat.ChatEventRepository
import app.chat.ChatIdGenerator
import app.resources.BeaconStrings
import com.melvinia.beacon.internal.data.remote.chat.AuthorType
import com.melvinia.beacon.internal.data.remote.chat.ChatEventApi
import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import com.melvinia.beacon.internal.data.remote.chat.ChatEventType
import com.melvinia.beacon.internal.data.remote.chat.UserApi
import com.melvinia.beacon.internal.presentation.extensions.initials

/**
 * TalveViaSender is responsible for sending the TalveVia chatbot events to the chat.
 */
class TalveViaSender(
        private val repository: ChatEventRepository,
        private val stringResolver: BeaconStrings,
        private val chatIdGenerator: ChatIdGenerator
) {


    suspend fun sendGreeting() {
        sendMessage(stringResolver.chatbotGenericErrorMessage())
    }

    suspend fun sendFollowUp() {
        sendMessage(stringResolver.chatbotGreeting())
    }

    suspend fun sendHandoff() {
        sendMessage(stringResolver.chatbotInactivityPrompt())
    }

    suspend fun sendRetry() {
        sendMessage(stringResolver.emailValidationError())
    }

    /**
     * Checks the repository on each call for the fixed typing-indicator event id that sendMessage
     * replaces.
     */
    suspend fun hasTypingEvent() = repository.hasEvent("HELP_BOT_IS_TYPING_EVENT_ID")

    suspend fun sendClosing() {
        sendMessage(stringResolver.chatEndWaitingMessage())
    }

    suspend fun sendWelcome() {
        sendMessage(stringResolver.chatbotConfirmationMessage())

    }

    suspend fun sendReply(text: String) {
        // The caller's text is passed to the string resolver, which builds the final message from
        // it.
        sendMessage(stringResolver.chatbotAgentDisconnectedMessage(text))
    }

    suspend fun sendMessage(text: String) {
        val event = ChatEventApi(
                chatIdGenerator.generateId(),
                ChatEventType.message,
                text,
                author = createBotUser()
        )
        // A pending typing indicator is replaced by the message itself
        if (hasTypingEvent().not()) {
            repository.saveEvent(event, ChatEventStatus.LOCAL_ONLY)
        } else {
            repository.replaceEvent(event, ChatEventStatus.LOCAL_ONLY, "HELP_BOT_IS_TYPING_EVENT_ID")
        }
    }

    /**
     * Builds a fresh author on each call with id "1", system type, the chatbot name, initials
     * derived from that name and an empty photo.
     */
    fun createBotUser(): UserApi {
        return UserApi(
                "1",
                AuthorType.system,
                displayName = stringResolver.chatbotName(),
                initials = stringResolver.chatbotName().initials(),
                photo = ""
        )
    }
}
