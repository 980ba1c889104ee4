/*
 * Ensures that two notification channels exist, taking their ids and names from the string
 * resolver. Any channel that is missing is created with default importance.
 */
package notification

import android.app.NotificationChannel
import android.app.NotificationManager
import app.resources.BeaconStrings

internal class DefaultNotificationChannelsCreator(
    private val notificationManager: NotificationManager,
    private val stringResolver: BeaconStrings
) : NotificationChannelsCreator {

    override fun createChannels() {
        ensureChannel(
            id = stringResolver.chatNotificationChannelId(),
            name = stringResolver.replyActionNotificationChannel()
        )

        ensureChannel(
            id = stringResolver.notificationChannelId(),
            name = stringResolver.notificationChannelName()
        )
    }

    private fun ensureChannel(id: String, name: String) {
        val channels: List<NotificationChannel?> = notificationManager.notificationChannels

        val channelMissing = !channels.isNullOrEmpty() && channels.none { it?.id == id }

        // A channel is created when the manager lists no channels at all or none with this id. If
        // it already exists nothing happens, so repeated calls leave existing channels as they
        // are.
        if (channels.isNullOrEmpty() || channelMissing) {
            val channel = NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }
    }
}
