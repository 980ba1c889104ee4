package com.pelreza.start

import backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Issue 6, jobs 2 and 9: a sign-in with an unverified e-mail goes to the verify-e-mail screen. */
class VerifyEmailTest : AppTest() {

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
