package com.pelreza.start

import backend.Backend
import com.pelreza.presentation.features.authentication.AuthActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The first run from the launcher (issue: the app's start). */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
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
    fun newUserReachesWelcome() {
        device.start()
        assertTrue(device.waitFor("Log in"))
        assertTrue(device.top() is AuthActivity)
    }
}
