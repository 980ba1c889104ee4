package com.pelreza.start

import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Issue 6, jobs 2 and 9: a sign-in with an unverified e-mail goes to the verify-e-mail screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class VerifyEmailTest {
    private val backend = Backend()
    private val device = Device()

    @Before
    fun setUp() {
        System.setProperty("pelreza.baseUrl", backend.start() + "/")
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    @Test
    fun unverifiedEmailGoesToVerifyEmail() {
        register(backend, "eve@example.com", "ee")
        backend.accountByEmail("eve@example.com").role = Backend.ROLE_EMAIL
        device.enterEmailCode(backend, "eve@example.com", "ee")
        assertTrue(device.texts().toString(), device.waitFor("Verify email resend"))
        assertEquals("AuthActivity", device.top()!!.javaClass.simpleName)
        assertTrue(device.texts().contains("Verify email open email"))
    }
}
