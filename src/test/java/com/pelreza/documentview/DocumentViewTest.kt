package com.pelreza.documentview

import backend.Backend
import backend.DocumentSeed
import com.pelreza.start.Device
import com.pelreza.start.signInWithEmail
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Issue 8: the document view, opened from the app's document list, signed in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class DocumentViewTest {
    private val backend = Backend()
    private val device = Device()
    private val email = "ann@example.com"

    @Before
    fun setUp() {
        System.setProperty("pelreza.baseUrl", backend.start() + "/")
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    /** Signs in, seeds a document waiting for the user as [role] and opens it from the dashboard's list. */
    private fun open(role: String = "signer"): Backend.Signing {
        device.signInWithEmail(backend, email)
        val doc = DocumentSeed.document(backend, email, "Lease", role)
        assertTrue(device.waitFor("App optional skip"))
        device.tap("App optional skip")
        assertTrue(device.waitFor("Lease"))
        device.tap("Lease")
        assertTrue(device.waitFor("Overview"))
        return doc
    }

    @Test
    fun approves() {
        val doc = open("approver")
        assertTrue(device.waitFor("Approve"))
        device.tap("Approve")
        device.settle()
        repeat(50) { if (doc.participants[0].status != "pending") return@repeat; device.settle() }
        assertEquals("approved", doc.participants[0].status)
    }
}
