/*
 * initChat loads the chat from the local source when fromLocal is true and otherwise fetches it
 * remotely. ChatState models a chat as initial with agents, started with an assigned agent, or
 * finished with a reason.
 */
package app.chat2

import app.talvevia.ChatState as TalveviaChatState
import chat.ui.AuthorUi

class ChatInitializer(private val localChat: ChatLocalSource, private val initChatFromRemote: ChatRemoteSource) {

    suspend fun initChat(fromLocal: Boolean) = if (fromLocal) localChat.loadChat() else initChatFromRemote.fetchChat()

    sealed class ChatState {
        data class Initial(val agents: List<AuthorUi>) : ChatState()
        data class Started(val attachmentsEnabled: Boolean, val assignedAgent: AuthorUi) : ChatState()
        data class Finished(val reason: TalveviaChatState.ChatStateEvent) : ChatState()
    }
}
