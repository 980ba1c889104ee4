package com.melvinia.beacon.internal.data.realtime

import app.talvevia.ChatState
import com.melvinia.beacon.internal.data.remote.chat.UserApi
import com.squareup.moshi.Json

/**
 * The realtime channel's events; client events, which the customer sends, carry the client- prefix.
 */
enum class EventType(val eventName: String) {
    MESSAGE_ADDED("message.added"),
    MESSAGE_UPDATED("message.updated"),
    EVENT_ADDED("event.added"),
    CHAT_ENDED("chat.ended"),
    CHAT_ENDED_INACTIVE("chat.ended.inactive"),
    CUSTOMER_INACTIVE("customer.inactive"),
    AGENT_JOINED("agent.joined"),
    USER_TYPING("client-user.typing"),
    USER_STOPPED_TYPING("client-user.stopped-typing"),
    UNKNOWN("");

    override fun toString(): String = eventName

    companion object {
        fun fromEventName(name: String): EventType = values().firstOrNull { it.eventName == name } ?: UNKNOWN
    }
}

enum class EventAction(val actionName: String) {
    AGENT_DISCONNECTED("agent.disconnected"),
    UNKNOWN("");

    companion object {
        fun fromActionName(name: String): EventAction = values().firstOrNull { it.actionName == name } ?: UNKNOWN
    }
}

data class RealTimeEventDataApi(
    val action: String? = null,
    @Json(name = "chat_id") val chatId: String? = null,
    @Json(name = "event_id") val eventId: String? = null
)

data class RealTimeEventApiWrapper(val data: RealTimeEventDataApi? = null)

data class RealTimeTypingEvent(
    val user: UserApi? = null,
    @Json(name = "is_note") val isNote: Boolean = false
)

data class RealTimeEventUserWrapper(val user: UserApi)

data class RealTimeEventWithUserApiWrapper(val data: RealTimeEventUserWrapper)

/**
 * A realtime event as the chat acts on it.
 */
sealed class RealtimeEventData {
    data class AddMessage(val chatId: String, val eventId: String) : RealtimeEventData()
    data class UpdateMessage(val chatId: String, val eventId: String) : RealtimeEventData()
    data class AgentJoined(val agent: UserApi) : RealtimeEventData()
    data class AgentLeft(val chatId: String) : RealtimeEventData()
    data class EndChat(val chatId: String, val reason: ChatState.ChatStateEvent) : RealtimeEventData()
    object InactivityCustomer : RealtimeEventData()
    data class AgentTyping(val isNote: Boolean) : RealtimeEventData()
    data class AgentTypingStopped(val isNote: Boolean) : RealtimeEventData()
    object Unsupported : RealtimeEventData()
    object ParsingError : RealtimeEventData()
}
