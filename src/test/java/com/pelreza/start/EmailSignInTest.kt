package com.pelreza.start

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Issue 6, job 2: sign in with an e-mail one-time code. */
class EmailSignInTest : AppTest() {

    @Test
    fun signsInWithEmailCode() {
        device.signInWithEmail(backend, "ann@example.com")
        assertEquals("MainActivity", device.top()!!.javaClass.simpleName)
    }

    @Test
    fun wrongCodeIsRefused() {
        device.start()
        assertTrue(device.waitFor("Log in") && device.tap("Log in"))
        device.openEmailCode("ee")
        device.type("ann@example.com")
        device.settle()
        device.tap("Auth selection bottom button login")
        assertTrue(device.waitFor("Enter the code we sent to ann@example.com"))
        device.type(if (backend.oneTimeCode("ann@example.com") == "000000") "111111" else "000000")
        assertTrue(device.waitFor("The code is not valid."))
        assertEquals("AuthActivity", device.top()!!.javaClass.simpleName)
    }
}
