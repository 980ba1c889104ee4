/*
 * Handles the chat-reply action from a notification. After KoinStarter.holder.start, it reads the
 * notification id and typed reply from the intent. It then launches a coroutine that sends the
 * reply with status TO_UPLOAD on the IO context and afterwards updates the notification on the
 * main context. Both services are resolved lazily through Koin on first use inside that coroutine.
 * Failures there go to the ChatExceptionHandler added to the scope, unless mainContext brings its
 * own handler.
 */
package app.notification.reply

import android.content.Context
import android.content.Intent
import app.chat2.ChatMessageSender
import app.koin.KoinAccess
import app.koin.KoinStarter
import beacon.ui.ext.getRemoteInputText
import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import notification.events.ChatNotifications
import org.koin.core.component.get
import org.koin.mp.KoinPlatformTools

internal class ChatReplyReceiver(
    private val mainContext: CoroutineContext = Dispatchers.Main,
    private val ioContext: CoroutineContext = Dispatchers.IO
) : KoinAccess {
    private val chatService by lazy(KoinPlatformTools.defaultLazyMode()) { get<ChatMessageSender>() }

    private val chatNotifier by lazy(KoinPlatformTools.defaultLazyMode()) { get<ChatNotifications>() }

    private val exceptionHandler: CoroutineExceptionHandler = ChatExceptionHandler()

    private val scope: CoroutineScope = GlobalScope + exceptionHandler

    /**
     * Handles calls to the [ChatNotifications] using the action [Intent] provided by the
     * [android.app.Notification].
     */
    fun onReceive(
        context: Context,
        intent: Intent
    ) {
        // Must run before handleChatReply, because the lazy services are fetched through Koin;
        // calling handleChatReply directly relies on this having happened.
        KoinStarter.holder.start(context)

        if (checkChatReplyAction(intent.action)) {
            handleChatReply(intent)
        }
    }

    fun isChatReplyAction(action: String?): Boolean {
        return checkChatReplyAction(action)
    }

    fun handleChatReply(intent: Intent) {
        // Falls back to 0 when the extra is missing.
        val notificationId =
            intent.getIntExtra("android.intent.extra.NOTIFICATION_ID", 0)
        val reply = intent.getRemoteInputText("com.melvinia.beacon.ui.NOTIFICATION_KEY_REPLY").toString()

        scope.launch(mainContext) {
            withContext(ioContext) {
                chatService.sendMessage(reply, ChatEventStatus.TO_UPLOAD)
            }

            // Runs only after the send returns, so a send that throws leaves the notification
            // unchanged.
            chatNotifier.updateNotification(notificationId, message = reply)
        }
    }

    /**
     * Exact, case-sensitive match; a null action gives false.
     */
    fun checkChatReplyAction(action: String?): Boolean {
        return "com.melvinia.beacon.ui.ACTION_CHAT_REPLY" == action
    }
}
