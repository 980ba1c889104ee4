/*
 * Parses chat push payloads into a ChatNotification subtype and sends each kind to its handler,
 * returning whether the push was accepted. Agent replies run on a coroutine scope built from the
 * given context and job, so their failures reach CoroutineErrorHandler instead of the catch in
 * handlePush. Inactivity and ended notifications run synchronously on the caller's thread.
 */
package push.message

import app.strings.StringTable
import chat.push.AgentReplyPushHandler
import chat.push.ChatEndedPushHandler
import chat.push.ChatInactivityPushHandler
import com.melvinia.beacon.internal.domain.model.BeaconNotification
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import notification.ChatNotification
import notification.ChatNotificationParser
import timber.log.Timber

internal class PushMessageRouter(
    private val pushParser: ChatNotificationParser,
    private val chatAgentReplyUseCase: AgentReplyPushHandler,
    private val inactivityUseCase: ChatInactivityPushHandler,
    private val chatEndedUseCase: ChatEndedPushHandler,
    ioContext: CoroutineContext = Dispatchers.IO,
    job: Job = Job()
) : PushHandler {

    /**
     * The CoroutineExceptionHandler companion object is the context key, so this element handles
     * uncaught exceptions from coroutines launched in scope.
     */
    private val exceptionHandler = CoroutineErrorHandler(CoroutineExceptionHandler)
    private val scope = CoroutineScope(ioContext + job + exceptionHandler)

    override fun handlePush(data: Map<String, String>): Boolean {
        return try {
            // The when covers every parsed type; unknown payloads are logged and give false, and
            // any exception from the parser or a synchronous handler also gives false.
            when (val pushData = pushParser.parse(data)) {
                is ChatNotification.BeaconChatReplyNotification -> handleChat(pushData)
                is ChatNotification.BeaconChatInactivityNotification -> handleInactivity(pushData)
                is ChatNotification.BeaconChatEndedNotification -> handleChatEnded(pushData)
                is ChatNotification.UnknownNotification -> logUnsupportedPush(data)
            }
        } catch (ignore: Exception) {
            Timber.i("Cannot process push payload. ${ignore.message}")
            false
        }
    }

    fun isChatPush(data: Map<String, String>): Boolean = BeaconNotification.isChat(data)

    private fun logUnsupportedPush(data: Map<String, String>): Boolean {
        Timber.i("Cannot process push payload as it is unsupported at this time: $data")
        return false
    }

    /**
     * Returns true as soon as the coroutine is launched, before the agent reply has been
     * processed.
     */
    fun handleChat(type: ChatNotification.BeaconChatReplyNotification): Boolean {
        scope.launch {
            chatAgentReplyUseCase.handleAgentReply(type)
        }
        return true
    }

    fun handleInactivity(type: ChatNotification.BeaconChatInactivityNotification): Boolean {
        inactivityUseCase.handleChatInactivity(type)
        return true
    }

    fun handleChatEnded(type: ChatNotification.BeaconChatEndedNotification): Boolean {
        chatEndedUseCase.handleChatEnded(type)
        return true
    }

    private class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Logs the exception with a StringTable text followed by its message.
            Timber.e(exception, StringTable.get(3394) + exception.message)
        }
    }
}
