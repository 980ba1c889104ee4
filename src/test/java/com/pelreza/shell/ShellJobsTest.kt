package com.pelreza.shell

import android.content.Intent
import android.net.Uri
import com.pelreza.MainActivity
import com.pelreza.presentation.features.authentication.AuthActivity
import com.pelreza.start.AppTest
import com.pelreza.start.Sender
import com.pelreza.start.post
import com.pelreza.start.register
import com.pelreza.start.signInWithEmail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The main shell's jobs, each through the app from the launcher, signed in against the backend stand-in. */
class ShellJobsTest : AppTest() {
    private val email = "ann@example.com"

    /** Signs in and passes the notification question that the main screen asks first. */
    private fun signIn() {
        device.signInWithEmail(backend, email)
        if (device.waitFor("App optional skip")) device.tap("App optional skip")
    }

    @Test
    fun dashboardShowsCountsAndRecentDocuments() {
        val sender = Sender(backend, "mia@example.com")
        sender.send("Lease contract", email)
        sender.send("Sales offer", email)
        signIn()
        device.tap("Tab dashboard")
        assertTrue(device.waitFor("Lease contract"))
        val texts = device.texts()
        assertTrue(texts.contains("Sales offer"))
        assertTrue(texts.contains("2"))
    }

    @Test
    fun signedInUserGoesFromLauncherStraightToMain() {
        signIn()
        device.start()
        repeat(30) { if (device.top() is MainActivity) return@repeat; device.settle(); Thread.sleep(50) }
        assertTrue(device.top() is MainActivity)
        assertFalse(device.texts().contains("Log in"))
    }

    @Test
    fun linkToASigningOpensItsDocument() {
        val token = Sender(backend, "mia@example.com").send("Linked offer", email)
        signIn()
        device.launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://signing.example/signing/$token?signer=x1")))
        if (device.waitFor("App optional skip")) device.tap("App optional skip")
        assertTrue(device.waitFor("Overview"))
        assertTrue(device.texts().contains("Linked offer"))
    }

    @Test
    fun dashboardTapOpensTheDocument() {
        Sender(backend, "mia@example.com").send("Lease contract", email)
        signIn()
        device.tap("Tab dashboard")
        assertTrue(device.waitFor("Dashboard header recent documents"))
        device.tap("Lease contract")
        assertTrue(device.waitFor("Overview"))
        assertTrue(device.texts().contains("Audit trail"))
    }

    @Test
    fun companyInviteAccepted() {
        backend.invite(email, "Acme Ltd", "Boss Person")
        signIn()
        assertTrue(device.waitFor("By joining, Acme Ltd"))
        device.tap("Company invite view accept")
        repeat(50) { if (backend.invites.isNotEmpty()) { device.settle(); Thread.sleep(50) } }
        assertEquals(0, backend.invites.size)
        assertTrue(backend.accounts.values.any { it.email == email && it.company == "Acme Ltd" })
    }

    /** Opens the side menu from the tab's toolbar and lets it slide open. */
    private fun openMenu() {
        device.tap("fragment_basic_burger_image_view") || device.tap("fragment_basic_toolbar_dashboard_iv_menu")
        device.drawFrames()
    }

    /** Waits until the screen's web view was told to load a page, and gives that page. */
    private fun loadedPage(): String {
        repeat(30) { if (device.loadedUrls().isEmpty()) { device.settle(); Thread.sleep(50) } }
        return device.loadedUrls().single()
    }

    /** Taps a side menu item and lets the menu slide shut. */
    private fun menu(item: String) {
        device.tap(item)
        device.drawFrames()
    }

    @Test
    fun sideMenuSwitchesScreensAndLogsOut() {
        Sender(backend, "mia@example.com").send("Lease contract", email)
        signIn()
        openMenu()
        menu("Side menu dashboard")
        assertTrue(device.waitFor("Dashboard header quick actions"))
        // A finger on the dashboard's quick action opens the upload.
        assertTrue(device.touch(device.top()!!.findViewById(com.pelreza.R.id.dashboard_item_quick_actions_tv_upload_new)))
        assertTrue(device.waitFor("Upload document title upload"))
        device.back()
        openMenu()
        menu("Side menu upload")
        assertTrue(device.waitFor("Upload document title upload"))
        device.back()
        openMenu()
        menu("Side menu validate")
        assertTrue(device.waitFor("Validate all signature"))
        // A finger on the upload button's title opens the system's file picker.
        assertTrue(device.touch(device.top()!!.findViewById(com.pelreza.R.id.validation_fragment_upload_button_title)))
        device.settle()
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, device.unanswered.last().action)
        device.back()
        openMenu()
        menu("Side menu documents")
        assertTrue(device.waitFor("Document type all documents"))
        openMenu()
        menu("Side menu logout")
        repeat(30) { if (device.top() !is AuthActivity) { device.settle(); Thread.sleep(50) } }
        assertTrue(device.waitFor("Log in"))
        assertTrue(device.top() is AuthActivity)
    }

    @Test
    fun sideMenuSwitchesToTheCompanyAccount() {
        register(backend, email, "ee")
        Sender(backend, email).acceptInvite(backend.invite(email, "Acme Ltd", "Boss Person"))
        Sender(backend, "mia@example.com").send("Lease contract", email)
        signIn()
        device.tap("Tab dashboard")
        assertTrue(device.waitFor("Lease contract"))
        openMenu()
        menu("Side menu switch account")
        device.drawFrames()
        assertTrue(device.tap(device.texts().first { it.startsWith("Acme Ltd") }))
        device.drawFrames()
        repeat(50) { device.settle(); Thread.sleep(50) }
        // The side menu now heads with the company account and its plan.
        openMenu()
        assertTrue(device.texts().contains("Plan title business"))
        assertFalse(device.texts().contains("Plan title free"))
    }

    @Test
    fun planUpgradeOnTheDashboardOpensThePlanPage() {
        signIn()
        device.tap("Tab dashboard")
        assertTrue(device.waitFor("Plan upgrade"))
        device.tap("Plan upgrade")
        assertTrue(loadedPage().contains("/api-mobile/plan/?access_token="))
    }

    @Test
    fun lockedAuditTrailShowsItsSheetAndThePlanPage() {
        Sender(backend, "mia@example.com").send("Lease contract", email)
        signIn()
        device.tap("Tab dashboard")
        assertTrue(device.waitFor("Lease contract"))
        device.tap("Lease contract")
        assertTrue(device.waitFor("Audit trail"))
        device.tap("Audit trail")
        assertTrue(device.waitFor("Audit trail view more"))
        device.tap("Audit trail view more")
        assertTrue(device.waitFor("Locked feature description audit trail"))
        device.tap("Upgrade plan modal sheet")
        assertTrue(loadedPage().contains("/api-mobile/plan/?access_token="))
    }

    @Test
    fun settingsAndNewsOpenTheirWebPages() {
        signIn()
        openMenu()
        menu("Side menu profile settings")
        assertTrue(loadedPage().contains("/api-mobile/settings/?access_token="))
        device.back()
        openMenu()
        menu("Side menu news")
        repeat(30) { if (device.loadedUrls().none { it.endsWith("/news") }) { device.settle(); Thread.sleep(50) } }
        assertEquals(listOf("https://signing.example/news"), device.loadedUrls())
    }

    /** A link that the settings page posts opens in the browser only when it is a web address. */
    @Test
    fun settingsPageOpensOnlyWebLinks() {
        signIn()
        openMenu()
        menu("Side menu profile settings")
        loadedPage()
        device.post("""{"message":"Pelreza/openLink","url":"file:///data/data/com.pelreza.android/shared_prefs/auth.xml"}""")
        device.post("""{"message":"Pelreza/openLink","url":"https://example.org/help"}""")
        assertEquals(listOf("https://example.org/help"), device.unanswered.filter { it.action == Intent.ACTION_VIEW }.map { it.dataString })
    }

    @Test
    fun newerAppInTheStoresRaisesTheUpdatePrompt() {
        backend.latestAppVersion = "9.0"
        signIn()
        assertTrue(device.waitFor("Default app optional update message"))
    }

    @Test
    fun standInDownShowsTheConnectionWarning() {
        Sender(backend, "mia@example.com").send("Lease contract", email)
        signIn()
        backend.stop()
        device.tap("Tab dashboard")
        device.tap("Documents")
        assertTrue(device.waitFor("Error can not connect to server"))
    }

    @Test
    fun companyInviteDeclined() {
        backend.invite(email, "Acme Ltd", "Boss Person")
        signIn()
        assertTrue(device.waitFor("By joining, Acme Ltd"))
        device.tap("Decline")
        repeat(50) { if (backend.invites.isNotEmpty()) { device.settle(); Thread.sleep(50) } }
        assertEquals(0, backend.invites.size)
    }
}
