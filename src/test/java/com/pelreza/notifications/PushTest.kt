package com.pelreza.notifications

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.google.firebase.messaging.FirebaseMessagingService
import com.pelreza.start.Device
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.pelreza.presentation.features.authentication.AuthActivity
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Push notifications (issue 11): the system hands the app's service its token and messages as Intents. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val backend = Backend()
    private val device = Device()
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        System.setProperty("pelreza.baseUrl", backend.start() + "/")
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    private fun deliver(intent: Intent) {
        Robolectric.buildService(MessagingService::class.java, intent).create().startCommand(0, 1)
    }

    @Test
    fun newTokenIsKept() {
        deliver(Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "push-token-1"))

        val preferences = app.getSharedPreferences("preferences", Context.MODE_PRIVATE)
        assertEquals("push-token-1", preferences.getString("KEY_DEVICE_REGISTRATION_TOKEN", null))
    }

    @Test
    fun tappedNotificationOpensItsScreen() {
        deliver(Intent().putExtra("action", "signing_create").putExtra("signing_token", "doc-1")
            .putExtra("gcm.notification.body", "You were asked to sign"))

        val manager = app.getSystemService(NotificationManager::class.java)
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("You were asked to sign", shadowOf(notification).contentText)
        device.launch(shadowOf(notification.contentIntent).savedIntent)
        device.settle()
        assertTrue(device.top() is AuthActivity)
        assertEquals("doc-1", device.top()!!.intent.getStringExtra("signing_token"))
    }
}
