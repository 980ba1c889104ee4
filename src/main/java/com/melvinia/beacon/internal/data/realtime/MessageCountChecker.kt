/*
 * Runs a repeating loop on the IO context: each pass asks the event sync use case to refresh
 * events, calls the callback given to start, then waits waitPeriodInMilli (30 seconds by default).
 * Errors the chat error handler flags stop the loop; other errors are logged and retried next
 * pass. start cancels any earlier job before launching a new one, so calling it again replaces the
 * running loop.
 */
package com.melvinia.beacon.internal.data.realtime

import strings.StringTable
import app.usecase.EventSyncManager
import com.melvinia.beacon.internal.data.remote.chat.ChatErrorHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

internal class MessageCountChecker(
    private val messageCountCheckerUseCase: EventSyncManager,
    private val chatErrorHandler: ChatErrorHandler,
    ioContext: CoroutineContext = Dispatchers.IO,
    timer: Job = Job(),
    private val waitPeriodInMilli: Long = 30000
) {

    /**
     * Logs any exception that escapes the launched coroutine instead of leaving it to the default
     * handler.
     */
    private val logExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception, StringTable.get(2365) + exception)
        }
    }

    private var timer: Job = timer
    private val backgroundScope = CoroutineScope(ioContext + logExceptionHandler)

    private var pusherRefreshCallback: () -> Unit = {}

    private suspend fun recursiveMessageCountCheck() {
        while (true) {
            try {
                messageCountCheckerUseCase.refreshEventsIfNeeded()
                pusherRefreshCallback()
            } catch (t: Throwable) {
                // When this returns true the job is cancelled; the loop then ends at the next
                // delay, which throws on cancellation.
                if (chatErrorHandler.handleChatMissingOrIgnore(t)) {
                    stop()
                } else {
                    Timber.e("Ignoring Error checking the message count as we'll try again in soon. " + t.message)
                }
            }

            delay(waitPeriodInMilli)
        }
    }

    fun start(pusherRefresh: () -> Unit) {
        this.pusherRefreshCallback = pusherRefresh
        timer.cancel()
        timer = backgroundScope.launch {
            recursiveMessageCountCheck()
        }
    }

    fun stop() {
        if (timer.isActive) {
            timer.cancel()
        }
    }
}
