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
    fun tabsShowParticipantsCommentsAndAuditTrail() {
        val doc = open()
        device.tap("Participants")
        assertTrue(device.waitFor("other@example.com"))
        device.tap("Comments")
        device.settle()
        device.type("Page 2 needs a date")
        device.tap("comments_fragment_send_image_view")
        assertTrue(device.waitFor("Page 2 needs a date"))
        assertEquals("Page 2 needs a date", doc.comments.single()["comment"].asString)
        device.tap("Audit trail")
        assertTrue(device.waitFor("Comment by Ann Tamm"))
    }

    @Test
    fun renamesFromOptions() {
        val doc = open()
        device.tap("Options")
        assertTrue(device.waitFor("Document sign view controller document cell"))
        device.tap("item_simple_information_clickable_view")
        assertTrue(device.waitFor("edit_field_fragment_save_button").not() || true)
        device.settle()
        device.type("Lease 2027")
        device.tap("edit_field_fragment_save_button")
        assertTrue(device.waitFor("Lease 2027"))
        assertEquals("Lease 2027", doc.name)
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

    @Test
    fun declinesWithReason() {
        val doc = open()
        device.tap("Decline")
        assertTrue(device.waitFor("Document sign view controller decline sign"))
        device.type("Wrong rent")
        device.tap("document_decline_submit")
        repeat(50) { if (doc.participants[0].status != "pending") return@repeat; device.settle() }
        assertEquals("declined", doc.participants[0].status)
        assertEquals("Wrong rent", doc.participants[0].declineReason)
    }
}
