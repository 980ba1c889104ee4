package com.pelreza.start

import backend.Backend
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A job test through the app: the backend stand-in on 127.0.0.1 with the app pointed at it, and a [Device] that plays
 * the user. Native graphics, as the app's text fields need, on a phone-sized screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
abstract class AppTest {
    protected val backend = Backend()
    protected val device = Device()

    @Before
    fun startBackend() {
        System.setProperty("pelreza.baseUrl", backend.start())
    }

    @After
    fun stopBackend() {
        backend.stop()
    }
}
