package com.pelreza.documentview

import backend.Backend
import backend.DocumentSeed
import beacon.BeaconTestSupport
import com.pelreza.start.confirmInWebView
import com.pelreza.start.offer
import com.pelreza.start.registerByCode
import com.pelreza.start.signInWithAudkenni
import com.pelreza.start.signInWithEParaksts
import com.pelreza.start.signInWithEmail
import com.pelreza.start.signInWithSmartId
import com.pelreza.start.signInWithSmartIdV3
import com.pelreza.start.startMobileId
import com.pelreza.start.visit
import com.pelreza.start.webView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The signing jobs: a user signed in with an e-ID (or by e-mail) opens a document waiting for them from the
 * dashboard's list and signs it from the overview's signing panel, with that e-ID or on the web signing page.
 */
class SigningTest : DocumentViewJob() {

    // ---- the signing panel ----

    @Test
    fun panelOffersTheMethodsTheDocumentAllowsWithTheirLevel() {
        openAfterSignIn("49002010965", "liis@example.com", allowed = listOf("smartid", "sms_otp")) { device.signInWithSmartId("49002010965") }
        assertTrue(device.waitFor("Smart id level qes"))
        assertTrue(device.texts().contains("Sign option otp"))
        assertTrue(device.texts().none { it.startsWith("Sign option qes") })
        assertTrue(device.texts().contains("Document sign signature reason"))
    }

    @Test
    fun methodTheDocumentDoesNotAllowCannotSign() {
        val doc = openAfterSignIn("49002010965", "liis@example.com", allowed = listOf("mobile_sk")) { device.signInWithSmartId("49002010965") }
        assertTrue(device.waitFor("Document sign"))
        device.tap("Document sign")
        Thread.sleep(1000)
        device.settle()
        assertTrue(device.texts().none { it.startsWith("Verification code") })
        assertEquals("pending", doc.participants[0].status)
    }

    // ---- Mobile-ID, Smart-ID v2 and Audkenni ----

    @Test
    fun signsWithSmartId() {
        val doc = openAfterSignIn("49002010965", "liis@example.com") { device.signInWithSmartId("49002010965") }
        assertTrue(device.waitFor("Smart id level qes"))
        device.tap("Document sign")
        assertTrue(device.waitFor("Verification code time remaining"))
        assertTrue(device.texts().any { it.matches(Regex("\\d{4}")) })
        assertTrue(waitUntil { doc.participants[0].status == "signed" })
    }

    @Test
    fun signsWithMobileId() {
        val doc = openAfterSignIn("38001085718", "mari@example.com") {
            device.startMobileId("51234567", "38001085718")
            assertTrue(device.waitFor("Verification code time remaining"))
        }
        device.tap("Document sign")
        assertTrue(device.waitFor("Verification code time remaining"))
        assertTrue(waitUntil { doc.participants[0].status == "signed" })
    }

    @Test
    fun signsWithAudkenni() {
        val doc = openAfterSignIn("0101302989", "jon@example.com", "is") { device.signInWithAudkenni("0101302989") }
        device.tap("Document sign")
        assertTrue(device.waitFor("Verification code time remaining"))
        assertTrue(waitUntil { doc.participants[0].status == "signed" })
    }

    @Test
    fun cancelOnTheCodeScreenLeavesTheDocumentUnsigned() {
        val doc = openAfterSignIn("49002010965", "liis@example.com") { device.signInWithSmartId("49002010965") }
        device.tap("Document sign")
        assertTrue(device.waitFor("Verification code time remaining"))
        device.tap("fragment_verification_code_close_img")
        assertTrue(device.waitFor("Smart id level qes"))
        assertTrue(device.texts().none { it.startsWith("Verification code") })
        Thread.sleep(3000)
        device.settle()
        assertEquals("pending", doc.participants[0].status)
    }

    // ---- Smart-ID v3 ----

    @Test
    fun signsWithSmartIdV3ByTheQrCode() {
        val doc = openAfterSignIn("39001010000", "kati@example.com") { device.signInWithSmartIdV3("39001010000") }
        device.tap("Document sign")
        assertTrue(device.waitFor("Auth smart id v2 button qr") && device.tap("Auth smart id v2 button qr"))
        // The person's Smart-ID app scans the code on the screen and signs there.
        assertTrue(device.scanQrCode()!!.startsWith(backend.baseUrl()))
        assertTrue(waitUntil { doc.participants[0].status == "signed" })
    }

    @Test
    fun smartIdV3WithoutItsAppSaysSoAndSendsNothing() {
        val doc = openAfterSignIn("39001010000", "kati@example.com") { device.signInWithSmartIdV3("39001010000") }
        device.tap("Document sign")
        assertTrue(device.waitFor("Auth smart id v2 button app") && device.tap("Auth smart id v2 button app"))
        assertTrue(device.waitFor("Bankid activity not found"))
        assertEquals("pending", doc.participants[0].status)
    }

    // ---- e-Paraksts ----

    @Test
    fun signsWithEParakstsAndReturnsToTheMainScreen() {
        val doc = openAfterSignIn("010190-12345", "anna@example.com", "lv") { device.signInWithEParaksts("010190-12345") }
        device.tap("Document sign")
        assertTrue(device.waitForActivity("EParakstsActivity"))
        device.confirmInWebView("")
        assertTrue(waitUntil { doc.participants[0].status == "signed" })
        assertTrue(device.waitForActivity("MainActivity"))
    }

    @Test
    fun eParakstsCancelledOnItsPageLeavesTheDocumentUnsigned() {
        val doc = openAfterSignIn("010190-12345", "anna@example.com", "lv") { device.signInWithEParaksts("010190-12345") }
        device.tap("Document sign")
        assertTrue(device.waitForActivity("EParakstsActivity"))
        device.confirmInWebView("error=canceled")
        assertTrue(device.waitForActivity("MainActivity"))
        assertEquals("pending", doc.participants[0].status)
    }

    // ---- web signing ----

    @Test
    fun signsOnTheWebPageWithTheEmailCode() {
        val doc = open()
        device.tap("Document sign")
        signOnWebPage(email)
        assertTrue(waitUntil { doc.participants[0].status == "signed" })
    }

    @Test
    fun signsOnTheWebPageWithAnSmsCode() {
        val doc = openAfterSignIn("49002010965", "liis@example.com") { device.signInWithSmartId("49002010965") }
        assertTrue(device.waitFor("Sign option otp"))
        device.tap("Sign option otp")
        device.tap("Document sign")
        signOnWebPage("+37255512345", "phone=%2B37255512345")
        assertTrue(waitUntil { doc.participants[0].status == "signed" })
    }

    @Test
    fun smsIsNotOfferedForAQualifiedSignature() {
        val doc = openAfterSignIn("49002010965", "liis@example.com", qes = true) { device.signInWithSmartId("49002010965") }
        assertTrue(device.waitFor("Sign option otp"))
        device.tap("Sign option otp")
        assertTrue(device.waitFor("Sign option otp qes"))
        device.tap("Document sign")
        assertTrue(device.waitFor("Verification code time remaining"))
        assertTrue(waitUntil { doc.participants[0].status == "signed" })
    }

    // ---- the feedback dialog after a signing hands on to the help desk ----

    @Test
    fun unhappyFeedbackAfterSigningOpensTheHelpDesk() {
        BeaconTestSupport.startServer()
        open()
        device.tap("Document sign")
        signOnWebPage(email)
        assertTrue(device.waitFor("Feedback request"))
        device.tap("Feedback option not happy")
        assertTrue(device.waitForActivity("HomeActivity"))
    }

    @Test
    fun feedbackIsAskedAfterTheFirstSigningOnly() {
        device.signInWithEmail(backend, email)
        val first = DocumentSeed.document(backend, email, "Lease")
        val second = DocumentSeed.document(backend, email, "Rent")
        if (device.waitFor("App optional skip")) device.tap("App optional skip")
        for (doc in listOf(first, second)) {
            assertTrue(doc.name + " not in " + device.texts(), device.waitFor(doc.name))
            device.tap(doc.name)
            assertTrue(device.waitFor("Overview"))
            device.tap("Document sign")
            signOnWebPage(email)
            assertTrue(waitUntil { doc.participants[0].status == "signed" })
            if (doc === first) {
                assertTrue(device.waitFor("Feedback request"))
                device.tap("Feedback option happy")
                device.back()
            }
        }
        Thread.sleep(2000)
        device.settle()
        assertTrue(device.texts().none { it == "Feedback request" })
    }

    // ---- helpers ----

    /**
     * Registers the person with this personal code, signs in from the launcher by [signIn] and, once the code was
     * shown, opens a document waiting for them from the dashboard.
     */
    private fun openAfterSignIn(code: String, email: String, country: String = "ee",
                                allowed: List<String>? = null, qes: Boolean = false, signIn: () -> Unit): Backend.Signing {
        registerByCode(backend, code, country, email)
        signIn()
        assertTrue(device.waitForActivity("MainActivity"))
        val doc = DocumentSeed.document(backend, email, "Lease")
        if (allowed != null) synchronized(backend) { doc.allowedMethods.retainAll(allowed) }
        doc.qes = qes
        if (device.waitFor("App optional skip")) device.tap("App optional skip")
        assertTrue(device.waitFor("Lease"))
        device.tap("Lease")
        assertTrue(device.waitFor("Overview"))
        return doc
    }

    /**
     * Plays the web signing page the app opens: the page (with the app's headers) sends the person a code, which
     * they enter there; the address the service then sends the browser on is offered to the app's WebViewClient.
     */
    private fun signOnWebPage(sentTo: String, query: String = "") {
        val web = device.webView()
        val page = shadowOf(web).lastLoadedUrl + (if ('?' in shadowOf(web).lastLoadedUrl) "&" else "?")
        val headers = shadowOf(web).lastAdditionalHttpHeaders
        assertEquals(null, visit(page + query, headers))
        device.offer(web, visit(page + "code=" + backend.oneTimeCode(sentTo), headers)!!)
    }

    /** Waits in real time until [done] holds in the stand-in's state. */
    private fun waitUntil(done: () -> Boolean): Boolean {
        repeat(150) { if (done()) return true; device.settle(); Thread.sleep(100) }
        return done()
    }
}
