package com.pelreza.upload

import backend.Backend
import backend.DocumentSeed
import com.pelreza.start.AppTest
import com.pelreza.start.register
import com.pelreza.start.signInWithEmail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Sharing a document with participants, and the participant the code refuses, against the backend stand-in. */
class ShareJobsTest : AppTest() {
    private val email = "ann@example.com"

    /** Signs in, opens the document waiting for the user from the dashboard and its sheet of adding participants. */
    private fun openAddParticipants(name: String): Backend.Signing {
        device.signInWithEmail(backend, email)
        val doc = DocumentSeed.document(backend, email, name)
        if (device.waitFor("App optional skip")) device.tap("App optional skip")
        device.tap("Tab dashboard")
        assertTrue(device.waitFor(name) && device.tap(name))
        assertTrue(device.waitFor("Participants") && device.tap("Participants"))
        assertTrue(device.waitFor("Add participants") && device.tap("Add participants"))
        return doc
    }

    /** Shares with the participants on the overview; true once the document view shows [shown] among its participants. */
    private fun shareAndShow(doc: Backend.Signing, shown: String): Boolean {
        assertTrue(device.waitFor("App share") && device.tap("App share"))
        repeat(100) {
            device.settle()
            val texts = device.texts()
            if (doc.participants.size == 3 && texts.none { it == "App share" } && texts.any { it.contains(shown) }) return true
            Thread.sleep(100)
        }
        return false
    }

    @Test
    fun documentSharedWithAnotherParticipant() {
        val doc = openAddParticipants("Lease")
        device.addByEmail("bob@example.com")
        assertTrue(shareAndShow(doc, "bob@example.com"))
        assertEquals(listOf(email, "other@example.com", "bob@example.com"), doc.participants.map { it.email })
    }

    @Test
    fun documentSharedByPhone() {
        register(backend, email, "ee")
        backend.accountByEmail(email)!!.smsInvitation = "enabled"
        val doc = openAddParticipants("Lease")
        assertTrue(device.waitFor("Add using phone") && device.tap("Add using phone"))
        assertTrue(device.waitFor("Phone number") && device.tap("Phone number"))
        repeat(10) { device.settle() }
        assertTrue(device.type("+37255512345"))
        device.tap("Document modal")
        assertTrue(shareAndShow(doc, "+37255512345"))
        assertEquals("+37255512345", doc.participants.last().phone)
    }

    /** Adds a participant by personal code (of [country] when given, else the pre-selected one) and e-mail, and shares. */
    private fun sharedByPersonalCode(code: String, email: String, country: String? = null): Backend.Participant {
        val doc = openAddParticipants("Lease")
        assertTrue(device.waitFor("Add using personal code") && device.tap("Add using personal code"))
        if (country != null) {
            assertTrue(device.waitFor("Single country tap") && device.tap("Single country tap"))
            assertTrue(device.waitFor("Country name $country") && device.tap("Country name $country"))
        }
        assertTrue(device.waitFor("Personal code") && device.tap("Personal code"))
        repeat(10) { device.settle() }
        assertTrue(device.type(code))
        assertTrue(device.tap("Email address"))
        repeat(10) { device.settle() }
        assertTrue(device.type(email))
        device.tap("Document modal")
        assertTrue(shareAndShow(doc, email))
        return doc.participants.last()
    }

    @Test
    fun documentSharedByPersonalCode() {
        val carl = sharedByPersonalCode("38001085718", "carl@example.com")
        assertEquals(listOf("38001085718", "ee", "carl@example.com"), listOf(carl.code, carl.country, carl.email))
    }

    @Test
    fun documentSharedByFinnishPersonalCodeWithLetterCheck() {
        val dora = sharedByPersonalCode("131052A308T", "dora@example.com", "fi")
        assertEquals(listOf("131052A308T", "fi", "dora@example.com"), listOf(dora.code, dora.country, dora.email))
    }

    @Test
    fun documentSharedWithContactFromAddressBook() {
        register(backend, email, "ee")
        backend.contacts["c1"] = Backend.Contact().apply {
            token = "c1"; owner = backend.accountByEmail(this@ShareJobsTest.email)!!.token; name = "Dan"; surname = "Kask"; email = "dan@example.com"
        }
        val doc = openAddParticipants("Lease")
        assertTrue(device.waitFor("Add using address book") && device.tap("Add using address book"))
        // The list of the address book is laid out as the screen is drawn.
        device.drawFrames()
        assertTrue(device.waitFor("Dan Kask") && device.tap("Dan Kask"))
        device.tap("Document modal")
        assertTrue(shareAndShow(doc, "Dan Kask"))
        assertEquals("c1", doc.participants.last().contactToken)
    }

    @Test
    fun sameParticipantTwiceIsRefused() {
        device.openUpload(backend, email)
        device.pickPdf("contract.pdf")
        device.tap("forward arrow")
        assertTrue(device.waitFor("App next") && device.tap("App next"))
        assertTrue(device.waitFor("Add participants") && device.tap("Add participants"))
        device.addByEmail(email)
        assertTrue(device.waitFor("User already added"))
        assertTrue(device.texts().none { it.startsWith("Share added email") })
    }
}
