package com.pelreza.authenticator

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import backend.Backend
import com.ixlevan.encap.android.client.api.AndroidControllerFactory
import com.ixlevan.encap.android.client.api.AuthMethod
import com.ixlevan.encap.android.client.internal.DevicePrompt
import com.ixlevan.encap.android.client.internal.NativeController
import com.pelreza.authenticator.model.error.BiometricsException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The authenticator's jobs through Authenticator, AuthenticatorServiceImpl and the SDK's controller,
 * against the backend stand-in that serves the authenticator's server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthenticatorTest {
    private val backend = Backend()
    private val deviceId = "device-1"
    private val reports = mutableListOf<String>()
    private lateinit var activity: FragmentActivity
    private lateinit var authenticator: Authenticator

    private val delegate = object : AuthDelegate {
        override fun onAuthenticationStart(verificationCode: String?) { reports += "start:$verificationCode" }
        override fun onAuthenticationSuccess() { reports += "success" }
        override fun onActivationComplete() { reports += "activated" }
        override fun onRegistrationRemoved() { reports += "removed" }
        override fun onCancelled(errorOrNull: Throwable?) { reports += "cancelled" }
        override fun onError(error: BiometricsException) { reports += "error:${error.javaClass.simpleName}" }
    }

    @Before
    fun setUp() {
        System.setProperty(NativeController.SERVER_URL_PROPERTY, backend.start() + "/")
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        authenticator = Authenticator(activity, activity, delegate)
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!what()) {
            check(System.currentTimeMillis() < end) { "timed out; reports: $reports" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun prompt(): DevicePrompt {
        waitFor { DevicePrompt.current() != null }
        return DevicePrompt.current()!!
    }

    /** Activates with the code the backend's register-init hands out, confirming on the prompt. */
    private fun activate(): String {
        val registration = backend.encap.registerInit(deviceId, "account-1")
        authenticator.startActivation(registration.activationCode)
        prompt().succeed()
        waitFor { "activated" in reports }
        return registration.registrationId
    }

    @Test
    fun activatesTheAuthenticator() {
        val registrationId = activate()

        assertEquals("completed", backend.encap.registrationState(registrationId))
        assertTrue(AndroidControllerFactory.getInstance(activity).isActivated(AuthMethod.DEVICE_ANDROID_BIOMETRIC_PROMPT))
    }

    @Test
    fun signsInWithTheVerificationCodeShown() {
        activate()
        val code = backend.biometricSignInElsewhere(deviceId)

        authenticator.startAuthenticationWithCode()
        waitFor { "start:$code" in reports }
        authenticator.confirmCode()
        val prompt = prompt()
        prompt.fail()
        shadowOf(Looper.getMainLooper()).idle()
        // A biometric that doesn't match leaves the prompt up and the sign-in open.
        assertEquals(listOf("start:null", "start:$code"), reports.filter { it != "activated" })
        assertEquals("pending", backend.encap.loginState(deviceId))
        prompt.succeed()
        waitFor { "success" in reports }

        assertEquals("authenticated", backend.encap.loginState(deviceId))
    }

    @Test
    fun lockoutEndsTheSignInWithAnError() {
        activate()
        backend.encap.startLogin(deviceId, null)

        authenticator.startAuthentication()
        prompt().lockout()
        waitFor { "error:AuthenticationException" in reports && backend.encap.loginState(deviceId) == "cancelled" }
    }

    @Test
    fun cancelsASessionAndRemovesTheActivation() {
        activate()
        val code = backend.biometricSignInElsewhere(deviceId)
        authenticator.startAuthenticationWithCode()
        waitFor { "start:$code" in reports }

        authenticator.cancelAuthentication()
        waitFor { "cancelled" in reports }
        assertEquals("cancelled", backend.encap.loginState(deviceId))

        authenticator.removeActivation()
        waitFor { "removed" in reports }
        assertNull(backend.encap.activeRegistration(deviceId))
        assertFalse(AndroidControllerFactory.getInstance(activity).isActivated(AuthMethod.DEVICE_ANDROID_BIOMETRIC_PROMPT))
    }
}
