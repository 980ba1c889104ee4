/*
 * Ends a chat by recording the end event in the chat state and then asking the API to end it,
 * logging and ignoring any API failure.
 */
package app.chat2

import app.talvevia.ChatState
import com.melvinia.beacon.internal.data.remote.chat.ChatApiClient
import timber.log.Timber

internal class ChatEndHandler(
    private val chatSession: ChatState,
    private val chatApiClient: ChatApiClient
) {

    suspend fun endChat() {
        // The state changes before the API call, so a failed call still leaves the chat ended
        // locally.
        chatSession.handleEvent(getEndChatReason())

        try {
            chatApiClient.endChat()
        } catch (t: Throwable) {
            Timber.i("Ignoring error ending chat via API: ${t.message}")
        }
    }

    fun getEndChatReason(): ChatState.ChatStateEvent =
        if (chatSession.isAssigned()) {
            ChatState.ChatStateEvent.USER_END_CHAT
        } else {
            ChatState.ChatStateEvent.USER_END_CHAT_UNASSIGNED
        }
}
