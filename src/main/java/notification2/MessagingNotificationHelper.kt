/*
 * Extends an already shown notification with a new message and supplies the reply and mark-as-read
 * actions that the base class adds. An update reads the messaging style back from the active
 * notification. It copies that style's title and its latest messages, up to MAX_MESSAGES, into a
 * fresh style whose user is the default person, then appends the new message and posts under the
 * same id. If the style can't be read, nothing is posted, and false tells the caller to post a new
 * notification instead.
 */
package notification2

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.MessagingStyle.Message
import androidx.core.app.Person
import androidx.core.app.RemoteInput
import app.resources.BeaconColors
import app.resources.BeaconStrings
import com.melvinia.beacon.internal.presentation.push.receiver.MarkAsReadReceiver
import com.melvinia.beacon.ui.R
import notification.NotificationPoster

internal class MessagingNotificationHelper(
    context: Context,
    beaconColors: BeaconColors,
    stringResolver: BeaconStrings,
    androidNotifications: NotificationPoster
) : BaseNotificationHelper(
    context,
    beaconColors,
    stringResolver,
    androidNotifications
) {

    override fun updateActiveNotification(
        id: Int,
        activeNotification: Notification,
        notificationBuilder: NotificationCompat.Builder,
        contentTitle: String?,
        message: String,
        sender: Person,
        messageReplyIntent: Intent?
    ): Boolean {
        val formattedMessage = formatHtml(message)
        val formattedContentTitle = formatCompactHtml(contentTitle)

        // This returns before the builder is touched, so a false result leaves the shown
        // notification unchanged.
        val messagingStyle = extractMessagingStyle(activeNotification) ?:
        // Push notification couldn't be read
        return false

        // A null title keeps the title copied from the old style.
        if (formattedContentTitle != null)
            messagingStyle.setConversationTitle(formattedContentTitle)

        // Add the new message to the queue
        messagingStyle.addMessage(Message(formattedMessage, System.currentTimeMillis(), sender))

        // Add the ability to reply inline
        if (messageReplyIntent != null) {
            addReplyAction(messageReplyIntent, notificationBuilder)
        }

        addMarkAsReadAction(id, notificationBuilder)

        // Fallback for the notification's content if it can't be displayed with the MessagingStyle
        if (formattedContentTitle != null) {
            notificationBuilder.setContentTitle(formattedContentTitle)
        }

        // Finally, add to the notification builder the messaging style updated
        notificationBuilder.setStyle(messagingStyle)
        // Re-posting the same id doesn't alert again while the notification is still displayed.
        notificationBuilder.setOnlyAlertOnce(true)

        val notification = notificationBuilder.build()
        androidNotifications.post(id, notification)
        return true
    }


    /**
     * Copies into a new style rather than reusing the extracted one, so the current default person
     * becomes its user.
     */
    private fun extractMessagingStyle(notification: Notification): NotificationCompat.MessagingStyle? {
        val sourceMessagingStyle = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notification)
            ?: return null

        val newMessagingStyle = NotificationCompat.MessagingStyle(createDefaultPerson())
        newMessagingStyle.setConversationTitle(sourceMessagingStyle.conversationTitle)

        // Add the previous messages to the queue
        val previousMessage = sourceMessagingStyle.messages
        appendMessages(previousMessage, newMessagingStyle)

        return newMessagingStyle
    }


    private fun appendMessages(
        previousMessages: MutableList<Message>?,
        newMessagingStyle: NotificationCompat.MessagingStyle
    ) {
        if (previousMessages.isNullOrEmpty()) return

        // Only the oldest entry is dropped, so once the new message is appended the total stays at
        // MAX_MESSAGES: 5 earlier messages become 4, and the new one makes 5.
        if (previousMessages.size >= MAX_MESSAGES) {
            previousMessages.removeAt(0)
        }

        for (message in previousMessages)
            // Each copied message keeps its original timestamp and sender.
            newMessagingStyle.addMessage(Message(message.text, message.timestamp, message.person))
    }

    override fun addReplyAction(
        messageReplyIntent: Intent,
        builder: NotificationCompat.Builder
    ) {
        val replyActionLabel = stringResolver.replyActionLabel()
        val remoteInput = RemoteInput.Builder(KEY_TEXT_REPLY).setLabel(replyActionLabel).build()
        // The system writes the typed reply into this broadcast's intent under KEY_TEXT_REPLY,
        // which requires a mutable PendingIntent, hence mutableFlags. The request code comes from
        // the intent's URI with its extras, so each notification's reply intent stays separate.
        val replyPendingIntent = PendingIntent.getBroadcast(context, messageReplyIntent.toUri(0).hashCode(), messageReplyIntent, androidNotifications.mutableFlags)

        val action = NotificationCompat.Action.Builder(
            R.drawable.hs_beacon_notif_action_reply,
            replyActionLabel,
            replyPendingIntent
        )
            .apply { addRemoteInput(remoteInput) }
            .build()

        builder.addAction(action)
    }

    override fun addMarkAsReadAction(id: Int, builder: NotificationCompat.Builder) {
        val markAsReadIntent = Intent(context, MarkAsReadReceiver::class.java)
        markAsReadIntent.putExtra("android.intent.extra.NOTIFICATION_ID", id)

        // The request code is the notification id because these intents differ only in their
        // extra, and otherwise they would resolve to one shared PendingIntent carrying the first
        // id.
        val markAsReadPendingIntent = PendingIntent.getBroadcast(
            context,
            id,
            markAsReadIntent,
            androidNotifications.immutableFlags
        )
        // The mark-as-read semantic action lets the system recognize what this button does,
        // independently of its label.
        val action = NotificationCompat.Action.Builder(
            android.R.drawable.ic_notification_clear_all,
            stringResolver.markAsReadActionLabel(),
            markAsReadPendingIntent
        )
            .apply { setSemanticAction(NotificationCompat.Action.SEMANTIC_ACTION_MARK_AS_READ) }
            .build()

        builder.addAction(action)
    }
}
