package com.pelreza.documentview

import backend.Backend
import backend.DocumentSeed
import com.pelreza.start.AppTest
import com.pelreza.start.signInWithEmail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Issue 8: the document view, opened from the app's document list, signed in. */
class DocumentViewTest : AppTest() {
    private val email = "ann@example.com"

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
