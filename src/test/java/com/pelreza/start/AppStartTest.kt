package com.pelreza.start

import com.pelreza.presentation.features.authentication.AuthActivity
import org.junit.Assert.assertTrue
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
        assertTrue(device.waitForActivity("MainActivity"))
    }
}
