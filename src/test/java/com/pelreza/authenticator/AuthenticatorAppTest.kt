package com.pelreza.authenticator

import android.app.Application
import android.content.Context
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.google.firebase.messaging.FirebaseMessagingService
import com.ixlevan.encap.android.client.internal.DevicePrompt
import com.pelreza.MainActivity
import com.pelreza.notifications.MessagingService
import com.pelreza.presentation.features.authentication.encap.AuthenticatorActivity
import com.pelreza.start.Device
import com.pelreza.start.signInWithEmail
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/** The biometric authenticator through the app (issue 10), against the backend stand-in and its authenticator server. */
@RunWith(RobolectricTestRunner::class)
class AuthenticatorAppTest {
    private val backend = Backend()
    private val device = Device()
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val deviceId: String get() = app.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("KEY_UUID", null)!!

    @Before
    fun setUp() {
        System.setProperty("pelreza.baseUrl", backend.start() + "/")
        // The device has a biometric enrolled.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_WEAK)
        }
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    private fun prompt(): DevicePrompt {
        repeat(100) {
            device.settle()
            DevicePrompt.current()?.let { return it }
        }
        error("no biometric prompt")
    }

    /** Signs in, and activates the authenticator where the main screen opens it (the account page's web view). */
    private fun activate() {
        Robolectric.buildService(MessagingService::class.java,
            Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "push-token-1")).create().startCommand(0, 1)
        device.signInWithEmail(backend, "anna@example.com")
        (device.top() as MainActivity).openAuthenticator(3)
        assertTrue(device.waitFor("Biometrics view activate"))
        device.tap("Biometrics view activate")
        prompt().succeed()
        repeat(100) { if (device.top() is AuthenticatorActivity) device.settle() }
        println("AFTER " + device.top() + " " + device.texts())
    }

    @Test
    fun activatesTheAuthenticator() {
        activate()

        assertTrue(device.top() is MainActivity)
        assertNotNull(backend.encap.activeRegistration(deviceId))
    }
}
