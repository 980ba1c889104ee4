package com.pelreza.documentview

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import backend.DocumentSeed
import com.pelreza.start.AppTest
import com.pelreza.start.signInWithEmail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Issue 8: the document view, opened from the app's document list, signed in. One app start a JVM is what runs
 * reliably here (a later sign-in in the same JVM finds no country sheet), so each job is its own small class.
 */
abstract class DocumentViewJob : AppTest() {
    protected val email = "ann@example.com"

    /** Signs in, seeds a document waiting for the user as [role] and opens it from the dashboard's list. */
    protected fun open(role: String = "signer"): Backend.Signing {
        device.signInWithEmail(backend, email)
        val doc = DocumentSeed.document(backend, email, "Lease", role)
        assertTrue(device.waitFor("App optional skip"))
        device.tap("App optional skip")
        assertTrue(device.waitFor("Lease"))
        device.tap("Lease")
        assertTrue(device.waitFor("Overview"))
        return doc
    }

    /** Taps the view [child] inside the view [parent] (ids), as the user taps one row of a repeated cell. */
    protected fun tapIn(parent: String, child: String) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        fun id(name: String) = app.resources.getIdentifier(name, "id", app.packageName)
        device.settle()
        val view = device.windows().reversed().firstNotNullOf { it.findViewById<View>(id(parent)) }.findViewById<View>(id(child))
        view.performClick()
        device.settle()
    }

    /** Settles until [done] holds in the stand-in's state. */
    protected fun until(done: () -> Boolean): Boolean {
        repeat(50) { if (done()) return true; device.settle() }
        return done()
    }

}

class DocumentViewTest : DocumentViewJob() {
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
    fun participantsAndAuditTrailTabs() {
        open()
        device.tap("Participants")
        assertTrue(device.waitFor("other@example.com"))
        device.tap("Audit trail")
        assertTrue(device.waitFor("Shared with other@example.com as signer by Ann Tamm"))
    }

}

class CommentTest : DocumentViewJob() {
    @Test
    fun addsComment() {
        val doc = open()
        device.tap("Comments")
        device.settle()
        device.tap("comments_fragment_comment_edit_text")
        device.type("Looks fine")
        device.tap("comments_fragment_send_image_view")
        assertTrue(until { doc.comments.size == 1 })
        assertTrue(device.waitFor("Looks fine"))
    }

}

class AddParticipantTest : DocumentViewJob() {
    @Test
    fun addsParticipantByEmail() {
        val doc = open()
        device.tap("Participants")
        device.tap("Add participants")
        assertTrue(device.waitFor("Add using email address"))
        device.tap("Add using email address")
        device.settle()
        device.type("bob@example.com")
        device.tap("Document modal")
        device.settle()
        device.tap("App share")
        assertTrue(until { doc.participants.any { it.email == "bob@example.com" && it.role == "signer" } })
        assertTrue(device.waitFor("bob@example.com"))
    }

}

class RenameTest : DocumentViewJob() {
    @Test
    fun renamesDocument() {
        val doc = open()
        device.tap("Options")
        tapIn("document_name", "item_simple_information_clickable_view")
        assertTrue(device.waitFor("Document name"))
        device.type("Lease 2027")
        device.tap("App save")
        assertTrue(until { doc.name == "Lease 2027" })
    }

}

class BlankNameTest : DocumentViewJob() {
    @Test
    fun blankNameIsNotSaved() {
        val doc = open()
        device.tap("Options")
        tapIn("document_name", "item_simple_information_clickable_view")
        assertTrue(device.waitFor("Document name"))
        device.type("")
        device.tap("App save")
        device.settle()
        assertEquals("Lease", doc.name)
        assertTrue(doc.audit.none { it[2] == "edit" })
        assertTrue(device.texts().contains("Document name"))
    }

}

class DeadlineTest : DocumentViewJob() {
    @Test
    fun setsDeadline() {
        val doc = open()
        device.tap("Options")
        tapIn("signing_deadline_layout", "item_simple_information_switch")
        assertTrue(device.waitFor("Date"))
        device.tap("App save")
        assertTrue(until { doc.deadline != null })
        assertTrue(doc.deadline!!.endsWith("T23:59:00+0000"))
    }

}

class AccountlessTest : DocumentViewJob() {
    @Test
    fun letsSignersWithoutAccount() {
        val doc = open()
        device.tap("Options")
        device.tap("accountless_switch")
        assertTrue(until { !doc.accountRequired })
    }

}

class DeclineTest : DocumentViewJob() {
    @Test
    fun declinesWithReason() {
        val doc = open()
        assertTrue(device.waitFor("Document sign decline sign"))
        device.tap("Document sign decline sign")
        assertTrue(device.waitFor("Declination reason characters remaining"))
        device.type("Wrong rent")
        device.tap("document_decline_submit")
        assertTrue(until { doc.participants[0].status == "declined" })
        assertEquals("Wrong rent", doc.participants[0].declineReason)
    }

}

class DownloadTest : DocumentViewJob() {
    @Test
    fun downloadsDocument() {
        open()
        device.tap("view_more_button")
        device.tap("Settings download")
        val notifications = shadowOf(ApplicationProvider.getApplicationContext<Context>()
            .getSystemService(NotificationManager::class.java))
        assertTrue(until { notifications.allNotifications.isNotEmpty() })
    }

}

class DeleteTest : DocumentViewJob() {
    @Test
    fun deletesForEveryone() {
        val doc = open()
        device.tap("view_more_button")
        device.tap("Settings delete all")
        assertTrue(device.waitFor("Signing delete all subtitle"))
        device.tap("simple_info_layout_agree_button")
        assertTrue(until { !backend.signings.containsKey(doc.token) })
    }
}
