/*
 * Handles Firebase Cloud Messaging callbacks: it saves refreshed tokens to shared preferences and
 * turns incoming messages into notifications. handleNotificationAction maps the payload's "action"
 * value to a channel name and copies signing token, action and user into an intent for the splash
 * activity. sendNotification then posts the message's notification body on a channel derived from
 * that name. Biometric login messages instead broadcast an intent to the app package and post
 * nothing.
 */
package com.pelreza.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.pelreza.R
import com.pelreza.app.PelrezaApplication
import com.pelreza.presentation.features.splashscreen.LauncherSplashActivity
import com.pelreza.utils.logger.Logger
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MessagingService : FirebaseMessagingService() {

    /**
     * Assigned by the component injection in init, before any callback uses it.
     */
    lateinit var logger: Logger

    /**
     * Injection runs at construction, so logger is set before onNewToken or onMessageReceived is
     * called.
     */
    init {
        PelrezaApplication.appComponent.inject(this)
    }

    override fun onNewToken(token: String) {
        logger.d(LOG_TAG, "onNewToken() token=$token")

        val preferences = baseContext.getSharedPreferences("preferences", Context.MODE_PRIVATE)
        preferences.edit().putString("KEY_DEVICE_REGISTRATION_TOKEN", token).apply()
        // apply writes to disk asynchronously, but the in-memory preferences already hold the new
        // value, so this read-back returns the token just saved.
        val savedToken =
            preferences.getString("KEY_DEVICE_REGISTRATION_TOKEN", null)
        logger.d(LOG_TAG, "onNewToken() savedToken=${savedToken ?: ""}")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        logger.d(LOG_TAG, "onMessageReceived() remoteMessage=$remoteMessage")
        logger.d(LOG_TAG, "onMessageReceived() data=${remoteMessage.data}")

        handleNotificationAction(remoteMessage)
    }

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
    }

    fun handleNotificationAction(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        val intent = Intent(this, LauncherSplashActivity::class.java)

        val action: NotificationAction = NotificationAction.fromString(data["action"])
        val channelName: String
        logger.d(LOG_TAG, "handleNotificationAction() action: $action data: ${data["action"]}")
        // Used as an expression, so the when must cover every NotificationAction value.
        channelName = when (action) {
            NotificationAction.SIGNING_CREATE,
            NotificationAction.SIGNING_SHARE,
            NotificationAction.SIGNING_SIGNED,
            NotificationAction.SIGNING_APPROVED,
            NotificationAction.SIGNING_SUCCESS,
            NotificationAction.SIGNING_DECLINED -> {
                // All signing actions share one channel; reminders and comments get their own
                // channels but carry the same extras.
                setNotificationExtras(data, action, intent)
                "Document Actions"
            }
            NotificationAction.SIGNING_REMINDED ->{
                setNotificationExtras(data, action, intent)
                "Reminders"
            }
            NotificationAction.COMMENT_CREATE -> {
                setNotificationExtras(data, action, intent)
                "Comments"
            }
            NotificationAction.BIOMETRIC_LOGIN -> {
                // Sets no extras and posts no notification; it only signals login through a
                // broadcast limited by setPackage to that package.
                val loginIntent = Intent()
                loginIntent.apply {
                    setPackage("com.pelreza.android")
                    this.action = "com.pelreza.EXTERNAL_LOGIN_INTENT"
                }
                sendBroadcast(loginIntent)
                "External Login"
            }
            NotificationAction.NOTHING -> "Miscellaneous"
        }
        logger.d(LOG_TAG, "channel name: $channelName")
        // Only messages with a notification body are shown; a data-only message gets its extras
        // set but produces no notification.
        if(action != NotificationAction.BIOMETRIC_LOGIN){
            remoteMessage.notification?.body?.let { messageBody ->
                sendNotification(
                    messageBody = messageBody,
                    intent = intent,
                    channelName = channelName
                )
            }
        }

    }

    fun setNotificationExtras(
        data: MutableMap<String, String>,
        action: NotificationAction,
        intent: Intent
    ) {
        // A missing key gives null, which is stored in the bundle as a null string extra.
        val signingToken: String? = data["signing_token"]
        val userId: String? = data["user"]
        logger.d(
            LOG_TAG,
            "handleNotificationAction() action: $action signingToken: $signingToken userId: $userId"
        )
        val bundle = Bundle()
        bundle.putString("signing_token", signingToken)
        bundle.putString("action", action.raw)
        bundle.putString("user", userId)
        intent.putExtras(bundle)
    }

    fun sendNotification(messageBody: String, intent: Intent, channelName:String) {
        // If the splash activity is already in the task, the activities above it are cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 0 plus the same target activity makes every call resolve to the same
        // PendingIntent, and FLAG_UPDATE_CURRENT replaces its extras with this message's;
        // FLAG_IMMUTABLE stops the receiver from changing them.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0 /* Request code */, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // Example: "Document Actions" becomes "documentactions", giving the id
        // "com.pelreza.documentactions".
        val normalizedChannelName =
            channelName.replace("\\s".toRegex(), "").lowercase()
        // "Miscellaneous" takes its channel id from resources instead of the derived one.
        val channelId = when(channelName) {
            "Miscellaneous" -> getString(R.string.signing_notification_channel_id)
            else -> "com.pelreza.$normalizedChannelName"
        }

        val notificationBuilder: NotificationCompat.Builder =
            NotificationCompat.Builder(this, channelId)
                .setContentText(messageBody)
                .setContentTitle(getString(R.string.app_name))
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.ic_notification_icon)
                .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setContentIntent(pendingIntent)
        val notificationManager: NotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Creating a channel whose id already exists does not add a second one, so repeating this
        // for every message leaves a single channel per id.
        val channel = NotificationChannel(
            channelId,
            channelName,
            NotificationManager.IMPORTANCE_DEFAULT
        )
        notificationManager.createNotificationChannel(channel)

        val notification: Notification = notificationBuilder.build()
        // With the fixed id 0, each post replaces the notification this service showed before.
        notificationManager.notify(NOTIFICATION_ID, notification)
    }

    companion object {
        private const val NOTIFICATION_ID = 0
        private const val LOG_TAG = "MessagingService"
    }
}
