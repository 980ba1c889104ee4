/*
 * Handles the conversation reply action from a notification. After KoinStarter.holder.start, it
 * reads the notification id, conversation id and reply text from the intent. It then launches a
 * coroutine that sends the reply to that conversation on the IO context and updates the
 * notification on the main context. Services come lazily from Koin on first use inside that
 * coroutine. Failures there go to the ReplyExceptionHandler added to the scope, unless mainContext
 * brings its own handler.
 */
package app.notification.reply

import android.content.Context
import android.content.Intent
import app.koin.KoinAccess
import app.koin.KoinStarter
import beacon.ui.ext.getRemoteInputText
import conversation.ReplyService
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import notification.events.ConversationNotifications
import org.koin.core.component.get
import org.koin.mp.KoinPlatformTools

/**
 * Receives and handles actions from a notification.
 */
internal class ReplyReceiver(
    private val mainContext: CoroutineContext = Dispatchers.Main,
    private val ioContext: CoroutineContext = Dispatchers.IO
) : KoinAccess {
    private val replyService by lazy(KoinPlatformTools.defaultLazyMode()) { get<ReplyService>() }

    private val replyNotifier by lazy(KoinPlatformTools.defaultLazyMode()) { get<ConversationNotifications>() }

    private val exceptionHandler: CoroutineExceptionHandler = ReplyExceptionHandler()

    private val scope: CoroutineScope = GlobalScope + exceptionHandler

    /**
     * Handles calls to the [ConversationNotifications] using the action [Intent] provided by the
     * [android.app.Notification].
     */
    fun onReceive(
        context: Context,
        intent: Intent
    ) {
        // Must precede handleReply, whose lazy services resolve through Koin.
        KoinStarter.holder.start(context)

        if (checkReplyAction(intent.action)) {
            handleReply(intent)
        }
    }

    fun isReplyAction(action: String?): Boolean {
        return checkReplyAction(action)
    }

    private fun handleReply(intent: Intent) {
        // Falls back to 0 when the extra is missing.
        val notificationId = intent.getIntExtra("android.intent.extra.NOTIFICATION_ID", 0)
        // Without a conversation id the reply is dropped: no coroutine starts, nothing is sent and
        // the notification is not updated.
        val conversationId =
            intent.getStringExtra("com.melvinia.beacon.ui.EXTRA_CONVERSATION_ID") ?: return
        val reply = intent.getRemoteInputText("com.melvinia.beacon.ui.NOTIFICATION_KEY_REPLY").toString()

        scope.launch(mainContext) {
            withContext(ioContext) {
                // Sends the draft text alone, with an empty fields list.
                replyService.send(
                    conversationId = conversationId,
                    draft = reply,
                    fields = listOf()
                )
            }

            // Reached only once send returns, so a send that throws leaves the notification as it
            // was.
            replyNotifier.updateNotification(notificationId, conversationId = conversationId, message = reply)
        }
    }

    private fun checkReplyAction(action: String?): Boolean {
        // Exact, case-sensitive match; a null action gives false.
        return "com.melvinia.beacon.ui.ACTION_REPLY" == action
    }
}
