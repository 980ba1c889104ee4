package com.pelreza.shell

import com.pelreza.start.AppTest
import com.pelreza.start.Sender
import com.pelreza.start.signInWithEmail
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The documents tab (search, filters, paging, refresh), through the app, signed in against the stand-in. */
class ShellListTest : AppTest() {
    private val email = "ann@example.com"

    /** Signs in, passes the notification question and opens the documents tab once [first] shows there. */
    private fun openDocuments(first: String) {
        device.signInWithEmail(backend, email)
        if (device.waitFor("App optional skip")) device.tap("App optional skip")
        device.tap("Tab dashboard")
        device.tap("Documents")
        assertTrue(device.waitFor(first))
    }

    @Test
    fun searchListsTheDocumentsWhoseNameMatches() {
        val sender = Sender(backend, "mia@example.com")
        sender.send("Lease contract", email)
        sender.send("Sales offer", email)
        openDocuments("Lease contract")
        device.tap("search")
        device.type("Sales")
        repeat(30) { if (device.texts().contains("Lease contract")) { device.settle(); Thread.sleep(50) } }
        assertTrue(device.waitFor("Sales offer"))
        assertFalse(device.texts().contains("Lease contract"))
    }

    @Test
    fun statusFilterListsOnlyThatStatusAndComesBackFromAnEmptyList() {
        val sender = Sender(backend, "mia@example.com")
        sender.send("Lease contract", email)
        val declined = backend.signings[sender.send("Sales offer", email)]!!
        declined.participants[0].status = "declined"
        openDocuments("Sales offer")
        device.tap("Document type all documents")
        device.tap("Document type waiting for me")
        repeat(30) { if (device.texts().contains("Sales offer")) { device.settle(); Thread.sleep(50) } }
        assertTrue(device.waitFor("Lease contract"))
        assertFalse(device.texts().contains("Sales offer"))
        // Nothing that the user created: the empty list keeps its filter, where all documents come back.
        device.tap("Document type waiting for me")
        device.tap("Document type created by me")
        repeat(30) { if (device.texts().contains("Lease contract")) { device.settle(); Thread.sleep(50) } }
        assertFalse(device.texts().contains("Lease contract"))
        device.tap("Document type created by me")
        device.tap("Document type all documents")
        assertTrue(device.waitFor("Sales offer"))
        assertTrue(device.texts().contains("Lease contract"))
    }

    @Test
    fun categoryPickedInTheTreeListsItsDocuments() {
        val sender = Sender(backend, "mia@example.com")
        val lease = backend.signings[sender.send("Lease contract", email)]!!
        sender.send("Sales offer", email)
        device.signInWithEmail(backend, email)
        val account = backend.accountByEmail(email)!!.token
        val leases = backend.addCategory(account, "Leases", "#3366cc", backend.addCategory(account, "Contracts", "#cc3333", null))
        lease.categories.add(leases)
        if (device.waitFor("App optional skip")) device.tap("App optional skip")
        device.tap("Tab dashboard")
        device.tap("Documents")
        assertTrue(device.waitFor("All categories"))
        device.tap("All categories")
        assertTrue(device.waitFor("Contracts"))
        device.tap("Leases")
        repeat(30) { if (device.texts().contains("Sales offer")) { device.settle(); Thread.sleep(50) } }
        assertTrue(device.waitFor("Lease contract"))
        assertTrue(device.texts().contains("Leases"))
        assertFalse(device.texts().contains("Sales offer"))
    }

    @Test
    fun scrollingLoadsTheNextPage() {
        val sender = Sender(backend, "mia@example.com")
        (1..13).forEach { sender.send("Doc %02d".format(it), email) }
        openDocuments("Doc 13")
        assertFalse(device.texts().contains("Doc 01"))
        repeat(5) { if (!device.texts().contains("Doc 01")) device.swipe(false) }
        assertTrue(device.waitFor("Doc 01"))
    }

    @Test
    fun pullToRefreshShowsANewDocument() {
        val sender = Sender(backend, "mia@example.com")
        sender.send("Lease contract", email)
        openDocuments("Lease contract")
        sender.send("Sales offer", email)
        device.swipe(true)
        assertTrue(device.waitFor("Sales offer"))
    }
}
