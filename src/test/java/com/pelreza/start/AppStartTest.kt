package com.pelreza.start

import com.pelreza.MainActivity
import com.pelreza.presentation.features.authentication.AuthActivity
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/** The first run from the launcher (issue: the app's start). */
class AppStartTest : AppTest() {

    @Test
    fun newUserReachesWelcome() {
        device.start()
        assertTrue(device.waitFor("Log in"))
        assertTrue(device.top() is AuthActivity)
    }

    @Test
    fun signedInUserReachesMainScreen() {
        device.signInWithEmail(backend, "ann@example.com")
        device.start()
        repeat(100) {
            device.settle()
            if (device.top() is MainActivity) return
            Thread.sleep(100)
        }
        fail("main screen not shown: " + device.top())
    }
}
