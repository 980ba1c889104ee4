/*
 * Declares the notification operations the event classes rely on. It gives default implementations
 * for building a sender Person and for turning HTML text into trimmed CharSequences. Builders come
 * from createNotificationBuilder, are filled by showNotification or updateActiveNotification, and
 * get their actions from addReplyAction and addMarkAsReadAction.
 */
package notification2

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.graphics.drawable.IconCompat
import app.resources.BeaconImageLoader
import com.melvinia.beacon.internal.presentation.extensions.fromHtml
import com.melvinia.beacon.internal.presentation.extensions.fromHtmlCompact

internal interface NotificationHelper {
    fun cancelNotification(targetId: Int)
    fun createNotificationBuilder(
        onPressLaunchActivityIntent: Intent,
        channelId: String
    ): NotificationCompat.Builder
    fun createDefaultPerson(): Person
    fun createSenderPerson(
        context: Context,
        agentName: String,
        senderPhotoUrl: String?
    ): Person {
        // If the photo URL is null, or the loader returns no bitmap, the Person gets only a name.
        var imageBitmap: Bitmap? = null
        if (senderPhotoUrl != null) {
            imageBitmap = BeaconImageLoader.fetchCircleBitmap(context, senderPhotoUrl)
        }

        val personBuilder = Person.Builder().apply {
            setName(agentName)
            if (imageBitmap != null) {
                setIcon(IconCompat.createWithBitmap(imageBitmap))
            }
        }

        return personBuilder.build()
    }
    fun showNotification(
        id: Int,
        notificationBuilder: NotificationCompat.Builder,
        title: String,
        message: String,
        senderPerson: Person? = null,
        messageReplyIntent: Intent? = null
    )
    /**
     * In the shown implementation, false means the active notification couldn't be read and
     * nothing was posted.
     */
    fun updateActiveNotification(
        id: Int,
        activeNotification: Notification,
        notificationBuilder: NotificationCompat.Builder,
        contentTitle: String? = null,
        message: String,
        sender: Person,
        messageReplyIntent: Intent? = null
    ): Boolean

    fun addReplyAction(messageReplyIntent: Intent, builder: NotificationCompat.Builder)
    fun addMarkAsReadAction(id: Int, builder: NotificationCompat.Builder)

    /**
     * Null input gives null; otherwise the HTML is rendered in compact form and surrounding
     * whitespace is trimmed.
     */
    fun formatCompactHtml(contentText: String?): CharSequence? =
            contentText?.let { fromHtmlCompact(it) }?.trim()

    fun formatHtml(contentText: String?): CharSequence? = contentText?.fromHtml()?.trim()

}
