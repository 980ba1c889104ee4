package com.pelreza.notifications

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.FirebaseMessagingService
import com.pelreza.presentation.features.authentication.AuthActivity
import com.pelreza.start.AppTest
import com.pelreza.start.signInWithEmail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Push notifications (issue 11): the system hands the app's service its token and messages as Intents. */
class PushTest : AppTest() {
    private val email = "ann@example.com"
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    private fun deliver(intent: Intent) {
        Robolectric.buildService(MessagingService::class.java, intent).create().startCommand(0, 1)
    }

    /** The notification the service posted, tapped: the system starts its intent. */
    private fun tapNotification(body: String) {
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(body, shadowOf(notification).contentText)
        device.launch(shadowOf(notification.contentIntent).savedIntent)
        device.settle()
    }

    @Test
    fun newTokenIsKeptAndRegisteredOnSignIn() {
        deliver(Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "push-token-1"))
        val preferences = app.getSharedPreferences("preferences", Context.MODE_PRIVATE)
        assertEquals("push-token-1", preferences.getString("KEY_DEVICE_REGISTRATION_TOKEN", null))

        device.signInWithEmail(backend, email)
        device.settle()

        assertEquals(listOf("push-token-1"), backend.accountByEmail(email)!!.pushTokens)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    fun tappedNotificationOpensItsScreen() {
        deliver(Intent().putExtra("action", "signing_create").putExtra("signing_token", "doc-1")
            .putExtra("gcm.notification.body", "You were asked to sign"))

        tapNotification("You were asked to sign")
        assertTrue(device.top() is AuthActivity)
        assertEquals("doc-1", device.top()!!.intent.getStringExtra("signing_token"))
    }

    @Test
    fun permissionScreenAsksForNotificationsAndGoesOn() {
        device.signInWithEmail(backend, email)
        assertTrue(device.waitFor("Permission notification"))
        device.tap("Permission notification button yes")
        device.settle()
        // The system asks; the user says no.
        val request = shadowOf(device.top()).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        device.top()!!.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        device.settle()

        assertFalse(device.texts().contains("Permission notification"))
        assertTrue(device.texts().contains("Tab dashboard"))
    }
}
