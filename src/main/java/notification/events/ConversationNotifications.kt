/*
 * Handles conversation reply notifications much like chat replies, except that the builder's tap
 * intent and the reply intent also carry the conversation ID. A reply event is keyed by a
 * non-negative hash of the conversation ID. If a notification under that key is active, the
 * message is appended to its messaging style; if it is missing or unreadable, a fresh notification
 * is posted. Titles and agent names fall back to the conversation defaults when they are null or
 * empty.
 */
package notification.events

import android.app.Notification
import android.content.Context
import android.content.Intent
import androidx.core.app.Person
import app.resources.BeaconStrings
import com.melvinia.beacon.internal.domain.model.BeaconConversationReplyNotification
import com.melvinia.beacon.internal.presentation.push.receiver.ConversationNotificationReplyReceiver
import com.melvinia.beacon.internal.presentation.ui.conversation.ConversationActivity
import kotlin.math.abs
import notification.NotificationPoster
import notification2.NotificationHelper

internal class ConversationNotifications(
    private val context: Context,
    private val notificationHelper: NotificationHelper,
    private val stringResolver: BeaconStrings,
    private val androidNotifications: NotificationPoster
) {

    fun showConversationReplyNotification(
        notification: BeaconConversationReplyNotification
    ) {
        val id = hashId(notification.conversationId)
        val activeNotification = androidNotifications.findActive(id)

        // A null result means nothing is shown under this id, so a new notification is posted
        // instead of appending.
        if (activeNotification == null) {
            postConversationReplyNotification(id, notification)
        } else {
            updateActiveConversationNotification(activeNotification, id, notification)
        }
    }

    private fun postConversationReplyNotification(
        id: Int,
        notification: BeaconConversationReplyNotification
    ) {
        notificationHelper.showNotification(
            id = id,
            notificationBuilder = createNotificationBuilder(notification.conversationId),
            title = notification.resolveTitle(),
            message = notification.body,
            messageReplyIntent = createReplyIntent(id, notification.conversationId),
            senderPerson = createAgentPerson(notification.agentName, notification.agentPhotoUrl)
        )
    }

    private fun updateActiveConversationNotification(
        activeNotification: Notification,
        notificationId: Int,
        notification: BeaconConversationReplyNotification
    ) {
        // Unlike the chat path, a title is always passed here, so every update overwrites the
        // conversation title with this event's title or the default.
        val notificationSuccessfullyUpdated = notificationHelper.updateActiveNotification(
            id = notificationId,
            activeNotification = activeNotification,
            notificationBuilder = createNotificationBuilder(notification.conversationId),
            contentTitle = notification.resolveTitle(),
            message = notification.body,
            messageReplyIntent = createReplyIntent(notificationId, notification.conversationId),
            sender = createAgentPerson(notification.agentName, notification.agentPhotoUrl)
        )
        // False means nothing was posted, so a fresh notification under the same id replaces the
        // unreadable one without its earlier messages.
        if (!notificationSuccessfullyUpdated) {
            // Reading the notification failed. Show the default one
            postConversationReplyNotification(notificationId, notification)
        }
    }

    /**
     * The message is attributed to the default person. The method returns without posting when
     * nothing is active and ignores whether the update succeeded.
     */
    fun updateNotification(
        id: Int,
        conversationId: String,
        message: String
    ) {
        val activeNotification = androidNotifications.findActive(id) ?: return

        notificationHelper.updateActiveNotification(
            id = id,
            activeNotification = activeNotification,
            notificationBuilder = createNotificationBuilder(conversationId),
            message = message,
            sender = notificationHelper.createDefaultPerson(),
            messageReplyIntent = createReplyIntent(id, conversationId)
        )
    }

    fun cancelConversationNotification(conversationId: String) {
        notificationHelper.cancelNotification(hashId(conversationId))
    }

    /**
     * An empty title is treated like null and replaced by the default conversations title.
     */
    private fun BeaconConversationReplyNotification.resolveTitle(): String {
        return title?.takeIf { it.isNotEmpty() } ?: stringResolver.conversationsDefaultTitle()
    }

    private fun createAgentPerson(agentName: String?, agentPhotoUrl: String?): Person {
        val name = agentName?.takeIf { it.isNotEmpty() }

        return notificationHelper.createSenderPerson(
            context = context,
            agentName = name ?: stringResolver.conversationsDefaultAgentName(),
            senderPhotoUrl = agentPhotoUrl
        )
    }

    /**
     * The URI of this intent, including both extras, seeds the reply PendingIntent's request code,
     * so two conversations get separate reply intents.
     */
    private fun createReplyIntent(id: Int, conversationId: String): Intent {
        return Intent(context, ConversationNotificationReplyReceiver::class.java).apply {
            action = "com.melvinia.beacon.ui.ACTION_REPLY"
            putExtra("com.melvinia.beacon.ui.EXTRA_CONVERSATION_ID", conversationId)
            putExtra("android.intent.extra.NOTIFICATION_ID", id)
        }
    }

    /**
     * The tap intent is built for this conversation, and the base builder derives the content
     * intent's request code from that intent's full URI.
     */
    private fun createNotificationBuilder(conversationId: String) =
            notificationHelper.createNotificationBuilder(
                    ConversationActivity.newIntent(context, conversationId),
                    stringResolver.notificationChannelId()
            )

    /**
     * Uses the same hashing as the chat side, so a conversation ID hashing to -7 gets notification
     * id 7.
     */
    private fun hashId(id: String) = abs(id.hashCode())
}
