package com.pelreza.start

import android.view.Choreographer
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
        closeScreens()
        backend.stop()
    }

    /**
     * The user leaves the app: its screens close, so no field keeps the keyboard into the next test. Then the screen
     * finishes drawing (a message sliding away) before the next test starts its app: a frame left scheduled at the end
     * is dropped with the looper's queue, and the Choreographer, which the next test shares, would then draw no more.
     */
    protected open fun closeScreens() {
        repeat(5) {
            device.top()?.finish()
            device.settle()
        }
        val scheduled = Choreographer::class.java.getDeclaredField("mFrameScheduled").apply { isAccessible = true }
        repeat(100) { if (scheduled.get(Choreographer.getInstance()) == true) device.settle() }
    }
}
