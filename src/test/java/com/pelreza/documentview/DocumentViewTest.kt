package com.pelreza.documentview

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import backend.Backend
import backend.DocumentSeed
import com.github.barteksc.pdfviewer.PDFView
import com.pelreza.start.AppTest
import com.pelreza.start.signInWithEmail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream

/** The document view, opened from the app's document list, signed in; one app start for each job. */
abstract class DocumentViewJob : AppTest() {
    protected val email = "ann@example.com"

    /**
     * Signs in, runs [before] (the company's side), seeds a document waiting for the user as [role] (with [more]
     * files beside its PDF) and opens it from the dashboard's list.
     */
    protected fun open(role: String = "signer", vararg more: Pair<String, ByteArray>, before: () -> Unit = {}): Backend.Signing {
        device.signInWithEmail(backend, email)
        before()
        val doc = DocumentSeed.document(backend, email, "Lease", role, *more)
        assertTrue(device.waitFor("App optional skip"))
        device.tap("App optional skip")
        assertTrue(device.waitFor("Lease"))
        device.tap("Lease")
        assertTrue(device.waitFor("Overview"))
        return doc
    }
}

class DocumentViewTest : DocumentViewJob() {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    private fun id(name: String) = app.resources.getIdentifier(name, "id", app.packageName)

    private fun views(root: View): List<View> = if (root.visibility != View.VISIBLE) emptyList()
        else listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The views on screen, the top window's first. */
    private fun shown(): List<View> = device.windows().reversed().flatMap { views(it) }

    /** Taps the view [child] inside the view [parent] (ids), as the user taps one row of a repeated cell. */
    private fun tapIn(parent: String, child: String) {
        device.settle()
        val view = device.windows().reversed().firstNotNullOf { it.findViewById<View>(id(parent)) }.findViewById<View>(id(child))
        if (!device.touch(view)) view.performClick()
        device.settle()
    }

    /** Taps the view [child] of the row that shows [text] (rows that have no id of their own). */
    private fun tapNear(text: String, child: String) {
        device.settle()
        var row: View? = shown().filterIsInstance<TextView>().first { it.text.toString() == text }
        while (row != null && row.findViewById<View>(id(child)) == null) row = row.parent as? View
        row!!.findViewById<View>(id(child)).performClick()
        device.settle()
    }

    /** Waits in real time until [done] holds (in the stand-in's state or on screen). */
    private fun until(done: () -> Boolean): Boolean {
        repeat(100) { if (done()) return true; device.settle(); Thread.sleep(100) }
        return done()
    }

    @Test
    fun approves() {
        val doc = open("approver")
        assertTrue(device.waitFor("Approve"))
        device.tap("Approve")
        assertTrue(until { doc.participants[0].status != "pending" })
        assertEquals("approved", doc.participants[0].status)
    }

    /**
     * [act] fails for an ordinary reason (the document is gone from the stand-in meanwhile), then the document is
     * back with a new row in its audit trail, which shows once it is opened again: the user is still signed in.
     */
    private fun failsKeepingTheSession(doc: Backend.Signing, act: () -> Unit) {
        synchronized(backend) { backend.signings.remove(doc.token) }
        act()
        assertTrue(device.waitFor("Toast title error"))
        synchronized(backend) {
            backend.signings[doc.token] = doc
            doc.audit.add(arrayOf(doc.audit[0][0], "Renamed by Other", "edit"))
        }
        device.back()
        assertTrue(device.waitFor("Lease"))
        device.tap("Lease")
        assertTrue(device.waitFor("Overview"))
        device.tap("Audit trail")
        assertTrue(device.waitFor("Renamed by Other"))
    }

    @Test
    fun failedApprovalKeepsTheSession() {
        val doc = open("approver")
        assertTrue(device.waitFor("Approve"))
        failsKeepingTheSession(doc) { device.tap("Approve") }
    }

    @Test
    fun failedAuditTrailKeepsTheSession() {
        failsKeepingTheSession(open()) {
            device.tap("Audit trail")
            device.swipe(down = true)
        }
    }

    @Test
    fun failedCommentKeepsTheSession() {
        val doc = open()
        device.tap("Comments")
        device.settle()
        failsKeepingTheSession(doc) {
            device.tap("comments_fragment_comment_edit_text")
            device.type("Looks fine")
            device.tap("comments_fragment_send_image_view")
        }
    }

    @Test
    fun failedDeleteKeepsTheSession() {
        failsKeepingTheSession(open()) {
            device.tap("view_more_button")
            device.tap("Settings delete for me")
            assertTrue(device.waitFor("Signing delete for me subtitle"))
            device.tap("simple_info_layout_agree_button")
        }
    }

    @Test
    fun failedDeleteForEveryoneKeepsTheSession() {
        failsKeepingTheSession(open()) {
            device.tap("view_more_button")
            device.tap("Settings delete all")
            assertTrue(device.waitFor("Signing delete all subtitle"))
            device.tap("simple_info_layout_agree_button")
        }
    }

    @Test
    fun participantsAndAuditTrailTabs() {
        open()
        device.tap("Participants")
        assertTrue(device.waitFor("other@example.com"))
        device.tap("Audit trail")
        assertTrue(device.waitFor("Shared with other@example.com as signer by Ann Tamm"))
    }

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

    /** Opens the document's options and there the name's editor. */
    private fun openNameEditor(): Backend.Signing {
        val doc = open()
        device.tap("Options")
        device.tap("document_name")
        assertTrue(device.waitFor("Document name"))
        return doc
    }

    @Test
    fun renamesDocument() {
        val doc = openNameEditor()
        device.type("Lease 2027")
        device.tap("App save")
        assertTrue(until { doc.name == "Lease 2027" })
    }

    @Test
    fun blankNameIsNotSaved() {
        val doc = openNameEditor()
        device.type("")
        device.tap("App save")
        device.settle()
        assertEquals("Lease", doc.name)
        assertTrue(doc.audit.none { it[2] == "edit" })
        assertTrue(device.texts().contains("Document name"))
    }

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

    @Test
    fun letsSignersWithoutAccount() {
        val doc = open()
        device.tap("Options")
        // A finger on the row's text: the row's click area holds it.
        tapIn("container_accountless", "accountless_textView")
        assertTrue(until { !doc.accountRequired })
    }

    @Test
    fun signatureLevelSwitchedOff() {
        val doc = open()
        device.tap("Options")
        assertTrue(device.waitFor("AdES"))
        // A finger on the level's switch (scrolled into sight): the click area over it takes the touch.
        var row: View = shown().filterIsInstance<TextView>().first { it.text.toString() == "AdES" }
        while (row.findViewById<View>(id("item_level_switch")) == null) row = row.parent as View
        val switch = row.findViewById<View>(id("item_level_switch"))
        switch.requestRectangleOnScreen(android.graphics.Rect(0, 0, switch.width, switch.height), true)
        assertTrue(device.touch(switch))
        assertTrue(until { synchronized(backend) { "sc" !in doc.allowedMethods } })
        synchronized(backend) {
            assertTrue(doc.allowedMethods.none { it in listOf("sc", "nbid", "idin") })
            assertTrue(doc.allowedMethods.containsAll(listOf("mobile_sk", "smartid", "sms_otp")))
        }
    }

    @Test
    fun levelSheetComesBackWithTheRestoredScreen() {
        open()
        device.tap("Options")
        assertTrue(device.waitFor("QES"))
        tapNear("QES", "item_level_info")
        assertTrue(device.waitFor("Document level qes description"))
        // The system ends the screen with the sheet open and brings it back from its saved state.
        val screen = device.top()!!
        val state = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(screen, it) }
        screen.finish()
        device.settle()
        assertTrue(device.texts().none { it.contains("Document level qes description") })
        val restored = Robolectric.buildActivity(screen.javaClass, screen.intent).setup(state)
        assertTrue(device.waitFor("Document level qes description"))
        restored.pause().stop().destroy()
    }

    @Test
    fun allowedSigningMethodsChosen() {
        val doc = open()
        device.tap("Options")
        assertTrue(device.waitFor("QES"))
        tapNear("QES", "item_level_manage")
        assertTrue(device.waitFor("Smart-ID"))
        device.tap("Smart-ID")
        // Back closes the e-ID list (not the document), which hands the choice to the document view.
        (device.top() as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        assertTrue(until { synchronized(backend) { "smartid" !in doc.allowedMethods } })
        synchronized(backend) { assertTrue(doc.allowedMethods.containsAll(listOf("mobile_sk", "sc", "sms_otp"))) }
        assertTrue(until { !device.texts().contains("Manage QES e-IDs") })
    }

    @Test
    fun categoriesChosen() {
        var finance = ""
        val doc = open {
            val account = backend.accountByEmail(email)!!
            finance = backend.addCategory(account.token, "Finance", "#1565c0", null)
            backend.addCategory(account.token, "Archive", "#2e7d32", null)
        }
        device.tap("Options")
        device.tap("document_view_fragment_categories_layout")
        assertTrue(device.waitFor("Archive"))
        device.tap("Finance")
        device.tap("App add")
        assertTrue(until { synchronized(backend) { doc.categories == listOf(finance) } })
        // The tree closes back to the options, which show the document's category.
        assertTrue(until { device.texts().contains("Finance") && !device.texts().contains("Archive") })
    }

    @Test
    fun previewsPdfPages() {
        open()
        // The document's file is fetched and its one page drawn in the overview.
        assertTrue(until {
            shown().filterIsInstance<PDFView>().any { pdf -> views(pdf).filterIsInstance<ImageView>().count { it.drawable != null } == 1 }
        })
    }

    /** Opens the document's file [name] from its options. */
    private fun openFile(name: String) {
        assertTrue(device.waitFor(name))
        tapNear(name, "document_view_options")
        assertTrue(device.waitFor("Open file"))
        device.tap("Open file")
    }

    @Test
    fun previewsImage() {
        val png = ByteArrayOutputStream().also { out ->
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, out)
        }.toByteArray()
        open("signer", "photo.png" to png)
        openFile("photo.png")
        assertTrue(until {
            shown().filter { it.id == id("imageview") }.filterIsInstance<ImageView>()
                .any { it.drawable?.intrinsicWidth == 40 && it.drawable?.intrinsicHeight == 30 }
        })
    }

    @Test
    fun previewsPdfFullScreen() {
        open()
        openFile("Lease.pdf")
        assertTrue(until {
            shown().filter { it.id == id("pdf_preview_fragment_pdf_view") }.filterIsInstance<PDFView>()
                .any { pdf -> views(pdf).filterIsInstance<ImageView>().any { it.drawable != null } }
        })
    }

    @Test
    fun showsSignerMetadata() {
        open()
        device.tap("Participants")
        assertTrue(device.waitFor("other@example.com"))
        tapNear("other@example.com", "item_more")
        assertTrue(device.waitFor("Participant options show metadata"))
        device.tap("Participant options show metadata")
        // The signer's own section, with its e-mail, which only a screen that got the signer shows.
        assertTrue(device.waitFor("Metadata participant signer"))
        val texts = device.texts()
        assertEquals("other@example.com", texts[texts.indexOf("Email") + 1])
    }

    @Test
    fun declinesWithReason() {
        val doc = open()
        assertTrue(device.waitFor("Document sign decline sign"))
        device.tap("Document sign decline sign")
        assertTrue(device.waitFor("Declination reason characters remaining"))
        // The form covers the overview: a finger on the spot of its Download button beneath doesn't reach that button.
        var reached = false
        val download = shown().first { it.id == id("document_overview_fragment_download_button") }
        download.setOnTouchListener { _, _ -> reached = true; false }
        assertTrue(device.touch(download))
        assertFalse(reached)
        device.type("Wrong rent")
        device.tap("document_decline_submit")
        assertTrue(until { doc.participants[0].status == "declined" })
        assertEquals("Wrong rent", doc.participants[0].declineReason)
    }

    @Test
    fun downloadsDocument() {
        open()
        device.tap("view_more_button")
        device.tap("Settings download")
        val notifications = shadowOf(ApplicationProvider.getApplicationContext<Context>()
            .getSystemService(NotificationManager::class.java))
        assertTrue(until { notifications.allNotifications.isNotEmpty() })
    }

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
