/*
 * Shows, extends and removes the system notifications of a chat. Each one is keyed by a
 * non-negative hash of the chat ID, so every event for one chat lands on the same notification. A
 * reply event first looks up an active notification under that key. If one is found, the
 * NotificationHelper rebuilds its messaging style with the new message; if none is found or it
 * can't be read, a fresh one is posted. Inactivity and chat-ended events reuse the same key and so
 * replace whatever is shown, and chat-ended acts only while a notification is still active.
 */
package notification.events

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.Person
import app.resources.BeaconStrings
import com.melvinia.beacon.BeaconDatastore
import com.melvinia.beacon.internal.presentation.push.receiver.ChatNotificationReplyReceiver
import com.melvinia.beacon.internal.presentation.ui.chat.ChatActivity
import com.melvinia.beacon.internal.presentation.ui.home.HomeActivity
import kotlin.math.abs
import notification.ChatNotification.BeaconChatEndedNotification
import notification.ChatNotification.BeaconChatInactivityNotification
import notification.ChatNotification.BeaconChatReplyNotification
import notification.NotificationPoster
import notification2.NotificationHelper

internal class ChatNotifications(
    private val context: Context,
    private val beaconDatastore: BeaconDatastore,
    private val notificationHelper: NotificationHelper,
    private val stringResolver: BeaconStrings,
    private val androidNotifications: NotificationPoster
) {

    /**
     * Each call returns a new builder whose tap opens the chat screen on the chat channel. Callers
     * add the style and actions to that fresh builder, so actions from an earlier post are not
     * carried into the next one.
     */
    private fun createNotificationBuilder() =
            notificationHelper.createNotificationBuilder(
                    ChatActivity.newIntent(context),
                    stringResolver.chatNotificationChannelId()
            )

    /**
     * The string hash is folded to a non-negative id, so a chat ID hashing to -42 gets
     * notification id 42, the same id as one hashing to 42.
     */
    private fun hashId(id: String) = abs(id.hashCode())

    /**
     * This is posted without a sender or a reply intent, so it shows as a plain title and text
     * with only the mark-as-read action. Because it shares the chat's id, it replaces any reply
     * notification of the same chat.
     */
    fun showInactivityNotification(inactivityNotification: BeaconChatInactivityNotification) {
        notificationHelper.showNotification(
            id = hashId(inactivityNotification.chatId),
            notificationBuilder = createNotificationBuilder(),
            title = stringResolver.inactivityNotificationTitle(),
            message = inactivityNotification.body
        )
    }

    fun showChatReplyNotification(
        chatReplyNotification: BeaconChatReplyNotification
    ) {
        val id = hashId(chatReplyNotification.chatId)
        // A null result means no notification with this id is currently shown.
        val activeNotification = androidNotifications.findActive(id)

        // If there's no active notification with its ID, post a new one
        if (activeNotification == null) {
            postChatReplyNotification(id, chatReplyNotification)
            return
        }

        // This notification exists in the NotificationManager. We can try to append it to the conversation.
        updateActiveChatNotification(activeNotification, id, chatReplyNotification)
    }

    /**
     * Appends a message, attributed to the default person (who is also the messaging style's
     * user), to the notification with this id. Nothing happens if no notification is active. The
     * Boolean result of the update is ignored, so an unreadable notification stays as it was.
     */
    fun updateNotification(
        id: Int,
        message: String
    ) {
        val activeNotification = androidNotifications.findActive(id) ?: return

        notificationHelper.updateActiveNotification(
            id = id,
            activeNotification = activeNotification,
            notificationBuilder = createNotificationBuilder(),
            message = message,
            sender = notificationHelper.createDefaultPerson(),
            messageReplyIntent = createReplyIntent(id)
        )
    }

    /**
     * Updating the notification means trying to append it to the messages of the active notification
     * with the chat's ID.
     *
     * We assume that every chat message comes from an agent.
     */
    private fun updateActiveChatNotification(
        activeNotification: Notification,
        id: Int,
        chatReplyNotification: BeaconChatReplyNotification
    ) {
        // No contentTitle is passed, so the title copied from the active notification's style is
        // kept.
        val notificationSuccessfullyUpdated = notificationHelper.updateActiveNotification(
            id = id,
            activeNotification = activeNotification,
            notificationBuilder = createNotificationBuilder(),
            message = chatReplyNotification.body,
            sender = createAgentPerson(chatReplyNotification.agentName, chatReplyNotification.agentPhotoUrl),
            messageReplyIntent = createReplyIntent(id)
        )

        // False means the active notification's messaging style couldn't be extracted. Posting
        // under the same id then replaces it, and the earlier messages are dropped.
        if (!notificationSuccessfullyUpdated) {
            // Reading the notification failed. Show the default one
            postChatReplyNotification(id, chatReplyNotification)
        }
    }

    /**
     * Creates and shows a new notification with the agent's message.
     *
     * We assume that every chat message comes from an agent.
     *
     */
    private fun postChatReplyNotification(
        id: Int,
        chatReplyNotification: BeaconChatReplyNotification
    ) {
        val senderPerson = createAgentPerson(chatReplyNotification.agentName, chatReplyNotification.agentPhotoUrl)

        // A null title from the event falls back to the default title, while an empty one is used
        // as is; the conversation path treats empty titles differently.
        notificationHelper.showNotification(
            id = id,
            notificationBuilder = createNotificationBuilder(),
            title = chatReplyNotification.title ?: stringResolver.agentRepliedDefaultTitle(),
            message = chatReplyNotification.body,
            senderPerson = senderPerson,
            messageReplyIntent = createReplyIntent(id)
        )
    }

    /**
     * Re-posts the chat's notification as a chat-ended notice, but only while one is still showing
     * under the chat's id.
     */
    fun showChatEndedNotification(chatEndedNotification: BeaconChatEndedNotification) {
        val id = hashId(chatEndedNotification.chatId)
        // If there's no active notification with its ID, do nothing
        androidNotifications.findActive(id) ?: return

        // With previous messages enabled, a tap reopens the chat and skips its check; otherwise it
        // opens the home screen with the stored signature.
        val onPressLaunchActivityIntent = if (beaconDatastore.enablePreviousMessages) {
            // Navigate to the Chat screen.
            ChatActivity.newIntent(context, skipChatCheck = true)
        } else {
            // Navigate to the Home screen.
            HomeActivity.newIntent(context, beaconDatastore.signature)
        }
        // This replaces the content intent set by createNotificationBuilder.
        val onPressPendingIntent = PendingIntent.getActivity(context, 0, onPressLaunchActivityIntent, androidNotifications.immutableFlags)

        // This builder carries no messaging style and no actions, so re-posting under the same id
        // turns the conversation into a single chat-ended message without reply or mark-as-read
        // buttons. setOnlyAlertOnce keeps it from sounding again while it is still displayed.
        val notificationBuilder = createNotificationBuilder().apply {
            setContentTitle(stringResolver.chatEndedTitle())
            setContentText(chatEndedNotification.body)
            setContentIntent(onPressPendingIntent)
            setOnlyAlertOnce(true)
        }

        androidNotifications.post(id, notificationBuilder.build())
    }

    fun cancelChatNotification(chatId: String) {
        // Uses the same hash as posting, so it removes whichever notification this chat currently
        // shows.
        notificationHelper.cancelNotification(hashId(chatId))
    }

    /**
     * A null or empty agent name falls back to the default agent name, and a null photo URL leaves
     * the person without an icon.
     */
    private fun createAgentPerson(agentName: String?, agentPhotoUrl: String?): Person {
        val name = agentName?.takeIf { it.isNotEmpty() }

        return notificationHelper.createSenderPerson(
            context = context,
            agentName = name ?: stringResolver.defaultAgentName(),
            senderPhotoUrl = agentPhotoUrl
        )
    }

    /**
     * Intent that a [ChatNotificationReplyReceiver] will handle.
     */
    private fun createReplyIntent(notificationId: Int): Intent {
        // The notification id extra tells the receiver which notification to update. It also makes
        // the intent's URI, and therefore the reply PendingIntent's request code, differ between
        // chats.
        val messageReplyIntent = Intent(context, ChatNotificationReplyReceiver::class.java).apply {
            action = "com.melvinia.beacon.ui.ACTION_CHAT_REPLY"
            putExtra("android.intent.extra.NOTIFICATION_ID", notificationId)
        }

        return messageReplyIntent
    }
}
