/*
 * Posts a notification that opens the system downloads screen when tapped. show builds an
 * immutable PendingIntent that starts ACTION_VIEW_DOWNLOADS in a new, cleared task. For DOWNLOAD
 * it builds the notification, registers a high-importance channel and posts the notification. Any
 * other type throws IllegalArgumentException.
 */
package com.pelreza.presentation.features.documentview

import android.app.DownloadManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat

object Notification {
  fun show(context: Context, messageTitle: String, messageBody: String, type: NotificationType) {
    val intent = Intent(DownloadManager.ACTION_VIEW_DOWNLOADS).apply {
      flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
    val pendingIntent = PendingIntent.getActivity(
        /* context = */ context,
        /* requestCode = */ 0,
        /* intent = */ intent,
        /* flags = */ PendingIntent.FLAG_IMMUTABLE,
    )
    when (type) {
      NotificationType.DOWNLOAD -> {
        // This channel id must match the one registered below, or the notification has no channel.
        val builder = NotificationCompat.Builder(context, "com.pelreza.download")
            .setContentTitle(messageTitle)
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSmallIcon(android.R.drawable.stat_sys_download_done)
            .setContentIntent(pendingIntent)
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).apply {
          createNotificationChannel(NotificationChannel("com.pelreza.download", "Downloads", NotificationManager.IMPORTANCE_HIGH))
          // Because the id is fixed at 0, each call replaces the previous notification.
          notify(0, builder.build())
        }
        return
      }
      else -> { /* fallthrough to throw exception */
      }
    }
    throw IllegalArgumentException("illegal NotificationType: $type")
  }
}
