package com.pelreza.notifications

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.FirebaseMessagingService
import com.pelreza.MainActivity
import com.pelreza.presentation.features.authentication.AuthActivity
import com.pelreza.presentation.features.authentication.encap.AuthenticatorActivity
import com.pelreza.start.AppTest
import com.pelreza.start.Sender
import com.pelreza.start.post
import com.pelreza.start.signInWithEmail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/** Push notifications: the system hands the app's service its token and messages as Intents. */
class PushTest : AppTest() {
    private val email = "ann@example.com"
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    /** The notification the service posted, tapped. */
    private fun tapNotification(body: String) {
        assertEquals(body, shadowOf(device.tapNotification()).contentText)
    }

    /** A user who allowed notifications (the system shows them only then) is signed in. */
    private fun signIn() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        device.signInWithEmail(backend, email)
        if (device.waitFor("App optional skip")) device.tap("App optional skip")
    }

    @Test
    fun newTokenIsKeptAndRegisteredOnSignIn() {
        device.deliver(Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "push-token-1"))
        val preferences = app.getSharedPreferences("preferences", Context.MODE_PRIVATE)
        assertEquals("push-token-1", preferences.getString("KEY_DEVICE_REGISTRATION_TOKEN", null))

        device.signInWithEmail(backend, email)
        device.settle()

        assertEquals(listOf("push-token-1"), backend.accountByEmail(email)!!.pushTokens)
    }

    @Test
    fun tappedNotificationOpensItsScreen() {
        device.deliver(Intent().putExtra("action", "signing_create").putExtra("signing_token", "doc-1")
            .putExtra("gcm.notification.body", "You were asked to sign"))

        tapNotification("You were asked to sign")
        assertTrue(device.waitForActivity("AuthActivity"))
        assertEquals("doc-1", device.top()!!.intent.getStringExtra("signing_token"))
    }

    @Test
    fun tappedSecondNotificationOpensItsOwnDocument() {
        device.deliver(Intent().putExtra("action", "signing_create").putExtra("signing_token", "doc-1")
            .putExtra("gcm.notification.body", "You were asked to sign"))
        device.deliver(Intent().putExtra("action", "signing_create").putExtra("signing_token", "doc-2")
            .putExtra("gcm.notification.body", "You were asked to sign again"))

        tapNotification("You were asked to sign again")
        assertTrue(device.waitForActivity("AuthActivity"))
        assertEquals("doc-2", device.top()!!.intent.getStringExtra("signing_token"))
    }

    @Test
    fun tappedNotificationOpensTheDocumentForASignedInUser() {
        device.deliver(Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "push-token-1"))
        signIn()
        // Another user sends a document: the backend pushes it to the device that the app registered.
        Sender(backend, "mia@example.com").send("Lease", email)

        device.push(backend.push("push-token-1"))
        assertTrue(device.waitFor("Overview"))
        assertTrue(device.top() is MainActivity)
        assertTrue(device.texts().contains("Lease"))
    }

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Activates the authenticator from the settings page in the side menu (as its button posts), with a biometric. */
    private fun activateAuthenticator() {
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        device.tap("fragment_basic_burger_image_view")
        repeat(30) {
            if (device.texts().contains("Side menu profile settings")) return@repeat
            val root = device.top()!!.window.decorView
            root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
            device.settle()
        }
        assertTrue(device.tap("Side menu profile settings"))
        device.settle()
        device.post("Pelreza/addBiometricDevice")
        assertTrue(device.waitFor("Biometrics view activate"))
        device.tap("Biometrics view activate")
        device.prompt()!!.succeed()
        assertTrue(device.waitForActivity("MainActivity"))
    }

    @Test
    fun tappedBiometricLoginNotificationOpensTheAuthenticator() {
        device.deliver(Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "push-token-1"))
        signIn()
        activateAuthenticator()
        val deviceId = app.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("KEY_UUID", null)!!
        val code = backend.biometricSignInElsewhere(deviceId)

        // A message that comes while the app is in the background is shown by the system; its tap opens the launcher
        // activity with the message's data.
        device.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.putExtra("action", "biometric_login"))
        assertTrue(device.waitFor(code))
        assertTrue(device.top() is AuthenticatorActivity)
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
