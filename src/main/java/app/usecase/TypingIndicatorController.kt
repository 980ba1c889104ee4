/*
 * Shows and hides a local-only agent typing event in the chat's event list. setTyping(true)
 * inserts the placeholder under a fixed id and starts a timer that deletes it after 2200 ms.
 * setTyping(false) cancels that timer and deletes the placeholder at once. The timer Job is the
 * shared state: every schedule cancels the previous one, so only the latest timer runs.
 */
package app.usecase

import com.melvinia.beacon.internal.data.remote.chat.ChatEventApi
import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import com.melvinia.beacon.internal.data.remote.chat.ChatEventType
import com.melvinia.beacon.internal.data.remote.chat.UserApi

import app.chat.ChatEventMapper
import app.chat.ChatEventRepository
import app.chat.ChatRepository

import app.strings.StringTable

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

internal class TypingIndicatorController(
    private val eventRepository: ChatEventRepository,
    private val chatRepository: ChatRepository,
    private val mapper: ChatEventMapper,
    ioContext: CoroutineContext = Dispatchers.IO,
    private var timer: Job = Job()

) {
    private val exceptionHandler = LoggingExceptionHandler(CoroutineExceptionHandler)
    private val scope = CoroutineScope(ioContext + exceptionHandler)

    private suspend fun insertTypingEvent() {
        // When there is no agent or the agent maps to no user, this returns without inserting, so
        // no timer is started.
        val agent = chatRepository.getAgent() ?: return
        val agentApi = mapper.toUserApi(agent, true) ?: return
        val isTypingEvent = this.buildTypingEvent(agentApi)
        eventRepository.insertEvent(isTypingEvent, ChatEventStatus.LOCAL_ONLY)
        scheduleTypingClear()
    }

    suspend fun cancelTypingEvent() {
        // Cancelling first keeps a pending timer from deleting a placeholder that is inserted
        // later.
        timer.cancel()
        eventRepository.deleteEvent("AGENT_IS_TYPING_EVENT_ID")
    }

    suspend fun setTyping(isTyping: Boolean) {
        if (isTyping) {
            insertTypingEvent()
        } else {
            cancelTypingEvent()
        }
    }

    // Removes the typing indicator after a delay unless it is rescheduled first.
    suspend fun scheduleTypingClear() {
        // Each new call restarts the window: typing signals at 0 ms and 1000 ms clear the event at
        // 3200 ms, not 2200 ms.
        timer.cancel()
        timer = scope.launch {
            delay(TYPING_TIME_THRESHOLD)
            eventRepository.deleteEvent("AGENT_IS_TYPING_EVENT_ID")
        }
    }

    fun buildTypingEvent(agent: UserApi) = ChatEventApi(
        id = "AGENT_IS_TYPING_EVENT_ID",
        type = ChatEventType.isTypingMessage,
        body = "",
        author = agent
    )

    /**
     * Registered under the CoroutineExceptionHandler key so the scope uses it for uncaught
     * failures in timer jobs. Those failures are logged rather than rethrown.
     */
    private class LoggingExceptionHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception, StringTable.get(3684) + exception.message)
        }
    }

    companion object {
        private const val TYPING_TIME_THRESHOLD = 2200L
    }
}
