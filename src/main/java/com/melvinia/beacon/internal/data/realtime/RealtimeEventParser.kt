/*
 * Turns a realtime event's name and JSON payload into a RealtimeEventData value. parse picks a
 * branch from the event type. Each helper decodes the payload with one of three adapters, all
 * built once from the shared JsonParser, and then checks the fields it needs. Missing fields give
 * ParsingError, and types or actions that are not handled give Unsupported. Any exception thrown
 * inside parse is logged and turned into ParsingError, so callers always get a value back instead
 * of an exception.
 */
package com.melvinia.beacon.internal.data.realtime

import app.talvevia.ChatState
import com.melvinia.beacon.internal.data.remote.chat.UserApi
import converter.JsonParser
import timber.log.Timber

internal class RealtimeEventParser(
    parser: JsonParser
) {

    /**
     * The wrapper adapter is shared by message, chat-ended and event-added parsing. Each of them
     * reads its fields from the nested data object.
     */
    private val realTimeEventParser = parser.newAdapter(RealTimeEventApiWrapper::class.java)
    private val userApiParser = parser.newAdapter(UserApi::class.java)
    private val realTimeTypingEventParser = parser.newAdapter(RealTimeTypingEvent::class.java)

    fun parse(eventName: String, data: String): RealtimeEventData {
        try {
            return when (val eventType = EventType.fromEventName(eventName)) {
                EventType.MESSAGE_ADDED,
                EventType.MESSAGE_UPDATED -> parseMessage(data, eventType)
                EventType.AGENT_JOINED -> parseAgentJoined(data)
                EventType.CHAT_ENDED_INACTIVE,
                EventType.CHAT_ENDED -> parseChatEnded(
                    data,
                    eventType
                )
                EventType.EVENT_ADDED -> parseEventAdded(data)
                // This type carries no payload that needs reading, so data is ignored.
                EventType.CUSTOMER_INACTIVE -> RealtimeEventData.InactivityCustomer
                EventType.USER_TYPING -> parseTypingEvent(data, true)
                EventType.USER_STOPPED_TYPING -> parseTypingEvent(data, false)
                else -> RealtimeEventData.Unsupported
            }
        } catch (e: Exception) {
            // Failures raised anywhere inside the when are caught here, whether from decoding, a
            // null cast or a name lookup, and reported as ParsingError rather than propagated.
            Timber.w("Error parsing the JSON from realtime event ${e.message}")
            return RealtimeEventData.ParsingError
        }
    }

    private fun parseAgentJoined(data: String): RealtimeEventData {
        with(userApiParser.parse(data) as UserApi?) {
            // Only id is checked. The whole decoded UserApi is passed on, including any other
            // fields that are null.
            return if (this?.id != null) {
                RealtimeEventData.AgentJoined(this)
            } else {
                RealtimeEventData.ParsingError
            }
        }
    }

    private fun parseEventAdded(data: String): RealtimeEventData {
        with(realTimeEventParser.parse(data) as RealTimeEventApiWrapper?) {
            val eventAction = this?.data?.action
            val chatId = this?.data?.chatId

            // Both fields are required before the action is looked at. For example, a payload with
            // an action but no chatId becomes ParsingError, not Unsupported.
            return if (eventAction == null || chatId == null) {
                RealtimeEventData.ParsingError
            } else {
                when (EventAction.fromActionName(eventAction)) {
                    EventAction.AGENT_DISCONNECTED -> RealtimeEventData.AgentLeft(chatId)
                    else -> RealtimeEventData.Unsupported
                }
            }
        }
    }

    private fun parseChatEnded(
        data: String,
        eventType: EventType
    ): RealtimeEventData {
        val chatId = parseRealTimeEventForChatId(data)

        // Unlike parseEventAdded, an empty chatId is rejected here as well as a null one.
        return if (chatId.isNullOrEmpty()) {
            RealtimeEventData.ParsingError
        } else {
            // CHAT_ENDED_INACTIVE maps to STALE_USER_ACTIVITY, and CHAT_ENDED maps to
            // AGENT_END_CHAT.
            val chatEndEvent = if (eventType == EventType.CHAT_ENDED_INACTIVE) {
                ChatState.ChatStateEvent.STALE_USER_ACTIVITY
            } else {
                ChatState.ChatStateEvent.AGENT_END_CHAT
            }

            RealtimeEventData.EndChat(chatId, chatEndEvent)
        }
    }

    private fun parseMessage(
        data: String,
        eventType: EventType
    ): RealtimeEventData {
        with(realTimeEventParser.parse(data) as RealTimeEventApiWrapper?) {
            val eventId = this?.data?.eventId
            val chatId = this?.data?.chatId
            // Both ids must be non-empty. For example, eventId "" with a valid chatId gives
            // ParsingError.
            return if (eventId.isNullOrEmpty() || chatId.isNullOrEmpty()) {
                RealtimeEventData.ParsingError
            } else {
                // parse calls this only for the two message types, so the else branch is not
                // reached from there.
                when (eventType) {
                    EventType.MESSAGE_ADDED -> RealtimeEventData.AddMessage(chatId, eventId)
                    EventType.MESSAGE_UPDATED -> RealtimeEventData.UpdateMessage(chatId, eventId)
                    else -> RealtimeEventData.Unsupported
                }
            }
        }
    }

    private fun parseTypingEvent(data: String, isTyping: Boolean): RealtimeEventData {
        return with(realTimeTypingEventParser.parse(data) as RealTimeTypingEvent?) {
            // Only the presence of user is checked. isNote is passed through exactly as it was
            // decoded.
            if (this?.user == null) {
                RealtimeEventData.ParsingError
            } else {
                when (isTyping) {
                    true -> {
                        RealtimeEventData.AgentTyping(this.isNote)
                    }
                    false -> {
                        RealtimeEventData.AgentTypingStopped(this.isNote)
                    }
                }
            }
        }
    }

    private fun parseRealTimeEventForChatId(data: String): String? {
        with(realTimeEventParser.parse(data) as RealTimeEventApiWrapper?) {
            return this?.data?.chatId
        }
    }

}
