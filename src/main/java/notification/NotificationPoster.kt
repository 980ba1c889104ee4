/*
 * Posts, finds and cancels notifications. Channels are created before each post, and posting is
 * skipped when notifications are disabled.
 */
package notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.os.Build
import com.melvinia.common.utils.AndroidVersion.M

internal class NotificationPoster(
    private val manager: NotificationManager,
    private val channelsCreator: NotificationChannelsCreator
) {

    /**
     * These are PendingIntent flag sets. On M and later, immutability is added. FLAG_MUTABLE
     * exists only from S, so before S the mutable set falls back to update-current alone.
     */
    val oneShotFlags =
        if (M.orGreater()) PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_ONE_SHOT

    val immutableFlags =
        if (M.orGreater()) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT

    val mutableFlags =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT

    /**
     * On older versions the manager is not asked whether notifications are enabled.
     */
    fun canPost() = M.orLower() || manager.areNotificationsEnabled()

    fun post(id: Int, notification: Notification) {
        if (canPost()) {
            channelsCreator.createChannels()
            manager.notify(id, notification)
        }
    }

    fun findActive(id: Int): Notification? =
        if (M.orGreater()) manager.activeNotifications.find { it.id == id }?.notification else null

    fun cancel(id: Int) {
        manager.cancel(id)
    }
}
