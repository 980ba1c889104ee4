package com.melvinia.beacon.internal.data.realtime

import app.chat.ChatRepository
import app.chat2.UserAssignmentHandler
import app.talvevia.ChatState
import app.talvevia.TalveViaSender
import app.usecase.TypingEventReceiver
import app.usecase.TypingIndicatorController
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Acts on the chat's realtime events: new messages, the agent joining, typing or leaving, and
 * the chat's end.
 */
internal class RealtimeEventHandler(
    private val parser: RealtimeEventParser,
    private val messageReceiver: TypingEventReceiver,
    private val userAssignmentHandler: UserAssignmentHandler,
    private val typingIndicator: TypingIndicatorController,
    private val botSender: TalveViaSender,
    private val chatRepository: ChatRepository,
    private val chatState: ChatState
) {
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, e -> Timber.e(e, "Realtime event not handled") }
    )

    fun handle(eventName: String, data: String) {
        val event = parser.parse(eventName, data)
        scope.launch {
            when (event) {
                is RealtimeEventData.AddMessage -> messageReceiver.receiveTypingEvent(event.eventId)
                is RealtimeEventData.UpdateMessage -> messageReceiver.receiveTypingEvent(event.eventId)
                is RealtimeEventData.AgentJoined -> userAssignmentHandler.onUserAssigned(event.agent)
                is RealtimeEventData.AgentLeft ->
                    botSender.sendReply(chatRepository.getAgent()?.displayName.orEmpty())
                is RealtimeEventData.EndChat -> chatState.dispatch(event.reason)
                is RealtimeEventData.InactivityCustomer -> botSender.sendHandoff()
                is RealtimeEventData.AgentTyping -> if (!event.isNote) typingIndicator.setTyping(true)
                is RealtimeEventData.AgentTypingStopped -> if (!event.isNote) typingIndicator.setTyping(false)
                else -> Timber.d("Realtime event $eventName ignored")
            }
        }
    }
}
