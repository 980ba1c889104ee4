package app.chat

import app.talvevia.ChatState
import app.talvevia.ChatStateEvent

/**
 * The current chat as the device keeps it: its id, token, status and why it ended.
 */
interface ChatDatastore {
    val chatState: ChatState.Status

    val chatId: String

    val chatToken: String

    fun clear()

    fun setChatId(value: String)

    fun setChatToken(value: String)

    fun setChatState(value: ChatState.Status)

    fun setFinishedReason(value: ChatStateEvent)

    fun isCurrentChat(aChatId: String): Boolean
}
