package app.talvevia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.chat.ChatDatastore
import com.melvinia.beacon.internal.data.remote.chat.UserApi

typealias ChatStateEvent = ChatState.ChatStateEvent

/**
 * Where the live chat stands, kept in the ChatDatastore so it outlives the screen: the chat
 * screen follows [status], and an end event records its reason.
 */
class ChatState(private val store: ChatDatastore) {

    enum class Status { IDLE, EMAIL_REQUESTED, STARTED, ASSIGNED, ENDED }

    enum class ChatStateEvent {
        AGENT_END_CHAT,
        STALE_USER_ACTIVITY,
        USER_END_CHAT,
        USER_END_CHAT_UNASSIGNED,
        NO_AGENTS_AVAILABLE
    }

    private val statusData = MutableLiveData(store.chatState)

    val status: LiveData<Status>
        get() = statusData

    var assignedAgent: UserApi? = null
        private set

    var finishedReason: ChatStateEvent? = null
        private set

    private val current: Status
        get() = store.chatState

    fun isReady(): Boolean = current == Status.STARTED || current == Status.ASSIGNED

    fun isAssigned(): Boolean = current == Status.ASSIGNED

    fun assignUser(user: UserApi) {
        assignedAgent = user
        set(Status.ASSIGNED)
    }

    fun requestEmail() = set(Status.EMAIL_REQUESTED)

    /**
     * A new chat forgets how the last one ended.
     */
    fun resetSession() {
        finishedReason = null
        assignedAgent = null
    }

    fun onChatStarted() = set(Status.STARTED)

    fun dispatch(event: ChatStateEvent) {
        finishedReason = event
        store.setFinishedReason(event)
        set(Status.ENDED)
    }

    fun handleEvent(event: ChatStateEvent) = dispatch(event)

    fun sendEvent(event: ChatStateEvent) = dispatch(event)

    fun clearChat() {
        store.clear()
        resetSession()
        set(Status.IDLE)
    }

    private fun set(status: Status) {
        store.setChatState(status)
        statusData.postValue(status)
    }
}
