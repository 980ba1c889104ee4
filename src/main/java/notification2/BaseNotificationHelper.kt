/*
 * Implements the parts of NotificationHelper that concrete helpers share. These include builders
 * with the app color, icons, default sound, auto-cancel and a tap intent, plus the default user
 * Person, first-time posting and cancelling. showNotification builds a messaging style only when a
 * sender is given. It then adds an optional reply action and always a mark-as-read action, both
 * built by subclasses. Every result goes out through NotificationPoster under the caller's id.
 */
package notification2

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.graphics.drawable.IconCompat
import app.resources.BeaconColors
import app.resources.BeaconStrings
import com.melvinia.beacon.ui.R
import notification.NotificationPoster

internal abstract class BaseNotificationHelper(
    protected val context: Context,
    private val beaconColors: BeaconColors,
    protected val stringResolver: BeaconStrings,
    protected val androidNotifications: NotificationPoster
) : NotificationHelper {

    /**
     * This person stands for the device user: it is the user of the messaging styles built in this
     * package and the sender passed by updateNotification calls.
     */
    override fun createDefaultPerson(): Person {
        return Person.Builder()
                .setName(stringResolver.defaultUsersName())
                .setIcon(
                        IconCompat
                                .createWithResource(context, R.drawable.hs_beacon_ic_push_nofication_user)
                                .setTint(beaconColors.primaryColor())
                )
                .build()
    }

    override fun createNotificationBuilder(
        onPressLaunchActivityIntent: Intent,
        channelId: String
    ): NotificationCompat.Builder {
        // Intents that differ only in extras count as equal, so the request code comes from the whole
        // Intent: each conversation's notification keeps its own content intent.
        val pendingIntent = PendingIntent.getActivity(context, onPressLaunchActivityIntent.toUri(0).hashCode(), onPressLaunchActivityIntent, androidNotifications.immutableFlags)
        // Auto-cancel removes the notification once its content is tapped.
        return NotificationCompat.Builder(context, channelId)
                .setColor(beaconColors.primaryColor())
                .setSmallIcon(R.drawable.hs_beacon_ic_notification)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pendingIntent)
    }

    override fun showNotification(
        id: Int,
        notificationBuilder: NotificationCompat.Builder,
        title: String,
        message: String,
        senderPerson: Person?,
        messageReplyIntent: Intent?
    ) {
        val formattedMessage = formatHtml(message)

        // Conversation title
        val formattedContentTitle = formatCompactHtml(title)

        // Messaging style with the sender
        if (senderPerson != null) {
            // The default person is the style's user and senderPerson is the message's sender, so
            // the agent appears as the other party.
            val messagingStyle = NotificationCompat.MessagingStyle(createDefaultPerson())
                    .setConversationTitle(formattedContentTitle)
                    .addMessage(formattedMessage, System.currentTimeMillis(), senderPerson)

            // setBuilder attaches the style to the builder; without a sender, the notification
            // stays a plain title-and-text one.
            messagingStyle.setBuilder(notificationBuilder)
        }

        // Reply button
        if (messageReplyIntent != null) {
            addReplyAction(messageReplyIntent, notificationBuilder)
        }

        // Added on every post, including posts without a sender.
        addMarkAsReadAction(id, notificationBuilder)

        // Main content
        notificationBuilder.setContentTitle(formattedContentTitle)
        // Title and text are set as well, for surfaces that don't render the messaging style.
        notificationBuilder.setContentText(formattedMessage)

        androidNotifications.post(id, notificationBuilder.build())
    }

    override fun cancelNotification(targetId: Int) {
        androidNotifications.cancel(targetId)
    }

    companion object {
        // Key under which the inline reply text is delivered
        const val KEY_TEXT_REPLY = "com.melvinia.beacon.ui.NOTIFICATION_KEY_REPLY"
        /**
         * Cap on earlier messages carried over when an active notification is extended.
         */
        const val MAX_MESSAGES = 5
    }
}
