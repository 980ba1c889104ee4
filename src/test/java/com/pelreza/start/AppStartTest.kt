package com.pelreza.start

import backend.Backend
import com.pelreza.MainActivity
import com.pelreza.presentation.features.authentication.AuthActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The first run from the launcher (issue: the app's start). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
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
