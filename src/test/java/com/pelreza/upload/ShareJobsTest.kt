package com.pelreza.upload

import backend.DocumentSeed
import com.pelreza.start.AppTest
import com.pelreza.start.signInWithEmail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Sharing a document with participants (issue 9), and the participant the code refuses, against the backend stand-in. */
class ShareJobsTest : AppTest() {
    private val email = "ann@example.com"

    @Test
    fun documentSharedWithAnotherParticipant() {
        device.signInWithEmail(backend, email)
        val doc = DocumentSeed.document(backend, email, "Lease")
        if (device.waitFor("App optional skip")) device.tap("App optional skip")
        device.tap("Tab dashboard")
        assertTrue(device.waitFor("Lease") && device.tap("Lease"))
        assertTrue(device.waitFor("Participants") && device.tap("Participants"))
        assertTrue(device.waitFor("Add participants") && device.tap("Add participants"))
        device.addByEmail("bob@example.com")
        assertTrue(device.waitFor("App share") && device.tap("App share"))
        repeat(50) { if (doc.participants.size < 3) device.settle() }
        assertEquals(listOf(email, "other@example.com", "bob@example.com"), doc.participants.map { it.email })
    }

    @Test
    fun sameParticipantTwiceIsRefused() {
        device.openUpload(backend, email)
        device.pick("contract.pdf")
        device.tap("forward arrow")
        assertTrue(device.waitFor("App next") && device.tap("App next"))
        assertTrue(device.waitFor("Add participants") && device.tap("Add participants"))
        device.addByEmail(email)
        assertTrue(device.waitFor("User already added"))
        assertTrue(device.texts().none { it.startsWith("Share added email") })
    }
}
