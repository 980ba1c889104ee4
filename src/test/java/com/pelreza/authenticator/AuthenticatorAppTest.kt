package com.pelreza.authenticator

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.biometrics.BiometricManager
import androidx.test.core.app.ApplicationProvider
import com.google.android.play.core.integrity.StandardIntegrityManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.ixlevan.encap.android.client.api.AndroidControllerFactory
import com.ixlevan.encap.android.client.api.AuthMethod
import com.pelreza.MainActivity
import com.pelreza.presentation.features.authentication.encap.AuthenticatorActivity
import com.pelreza.start.AppTest
import com.pelreza.start.post
import com.pelreza.start.signInWithEmail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/**
 * The biometric authenticator through the app, against the backend stand-in and its authenticator server:
 * activated from the settings page, used to sign in in the app and to confirm a sign-in started elsewhere.
 */
class AuthenticatorAppTest : AppTest() {
    private val email = "ann@example.com"
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val deviceId: String get() = app.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("KEY_UUID", null)!!

    @Before
    fun enrolBiometric() {
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
    }

    private fun waitUntil(what: () -> Boolean) {
        repeat(100) { if (what()) return; device.settle(); Thread.sleep(50) }
        assertTrue("" + device.top() + device.texts(), what())
    }

    /** Taps [item] in the side menu, which slides in as the screen is drawn frame by frame. */
    private fun menu(item: String) {
        device.tap("fragment_basic_burger_image_view")
        repeat(30) {
            if (device.texts().contains(item)) return@repeat
            val root = device.top()!!.window.decorView
            root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
            device.settle()
        }
        assertTrue(device.tap(item))
        device.settle()
    }

    /** Signs in and activates the authenticator from the settings page, confirming with a biometric. */
    private fun activate() {
        device.deliver(Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "push-token-1"))
        device.signInWithEmail(backend, email)
        if (device.waitFor("App optional skip")) device.tap("App optional skip")
        menu("Side menu profile settings")
        device.post("Pelreza/addBiometricDevice")
        assertTrue(device.waitFor("Biometrics view activate"))
        device.tap("Biometrics view activate")
        device.prompt()!!.succeed()
        waitUntil { device.top() is MainActivity }
    }

    /** Signs out, then a sign-in started on the website is announced by push: the app shows its verification code. */
    private fun signInElsewhere() {
        menu("Side menu logout")
        val code = backend.biometricSignInElsewhere(deviceId)
        device.deliver(Intent().putExtra("action", "biometric_login"))
        assertTrue(device.waitFor(code))
    }

    @Test
    fun activatesTheAuthenticator() {
        activate()

        assertNotNull(backend.encap.activeRegistration(deviceId))
        device.post("Pelreza/addBiometricDevice")
        assertTrue(device.waitFor("Biometrics device already activated toast"))
    }

    @Test
    fun signsInWithTheAuthenticator() {
        activate()
        menu("Side menu logout")
        assertTrue(device.waitFor("Log in"))
        device.tap("Log in")
        // The country signed in with last comes chosen.
        assertTrue(device.waitFor("Country name ee") && device.tap("App continue"))
        assertTrue(device.waitFor("Biometrics") && device.tap("Biometrics"))
        // Play Integrity answers for the device.
        waitUntil { StandardIntegrityManager.pending() != null }
        StandardIntegrityManager.pending()!!.grant()
        val prompt = device.prompt()!!
        prompt.fail()
        device.settle()
        assertTrue(device.top() is AuthenticatorActivity)
        prompt.succeed()

        waitUntil { device.top() is MainActivity }
    }

    @Test
    fun confirmsASignInElsewhere() {
        activate()
        signInElsewhere()
        device.tap("App continue")
        device.prompt()!!.succeed()

        waitUntil { device.top() !is AuthenticatorActivity }
        assertEquals("authenticated", backend.encap.loginState(deviceId))
    }

    @Test
    fun lockoutEndsASignInElsewhere() {
        activate()
        signInElsewhere()
        device.tap("App continue")
        device.prompt()!!.lockout()

        assertTrue(device.waitFor("Too many attempts. Try again later."))
        assertFalse(device.top() is AuthenticatorActivity)
        assertEquals("cancelled", backend.encap.loginState(deviceId))
    }

    @Test
    fun cancelsASignInElsewhere() {
        activate()
        signInElsewhere()
        device.tap("App cancel")

        waitUntil { device.top() !is AuthenticatorActivity }
        assertEquals("cancelled", backend.encap.loginState(deviceId))
    }

    @Test
    fun deviceRemovedOnTheWebsiteIsDeactivated() {
        activate()
        backend.removeBiometricDevice(deviceId)
        menu("Side menu logout")

        waitUntil { backend.encap.activeRegistration(deviceId) == null }
        assertFalse(AndroidControllerFactory.getInstance(app).isActivated(AuthMethod.DEVICE_ANDROID_BIOMETRIC_PROMPT))
    }
}
