package com.pelreza.documentview

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.Backend
import backend.DocumentSeed
import beacon.BeaconTestSupport
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.pelreza.start.signInWithEmail
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/**
 * Issue 8, the signing jobs: a user signed in with an e-ID (or by e-mail) opens a document waiting for them from the
 * dashboard's list and signs it from the overview's signing panel, with that e-ID or on the web signing page.
 */
class SigningTest : DocumentViewJob() {

    /** The user leaves the app: its screens close before the next sign-in. */
    @After
    fun closeScreens() {
        repeat(5) {
            device.top()?.finish()
            device.settle()
        }
    }

    // ---- job 4: the signing panel ----

    @Test
    fun panelOffersTheMethodsTheDocumentAllowsWithTheirLevel() {
        openAfterSignIn("49002010965", "liis@example.com", allowed = listOf("smartid", "sms_otp")) { signInWithSmartId("49002010965") }
        assertTrue(device.waitFor("Smart id level qes"))
        assertTrue(device.texts().contains("Sign option otp"))
        assertTrue(device.texts().none { it.startsWith("Sign option qes") })
        assertTrue(device.texts().contains("Document sign signature reason"))
    }

    @Test
    fun methodTheDocumentDoesNotAllowCannotSign() {
        val doc = openAfterSignIn("49002010965", "liis@example.com", allowed = listOf("mobile_sk")) { signInWithSmartId("49002010965") }
        assertTrue(device.waitFor("Document sign"))
        device.tap("Document sign")
        Thread.sleep(1000)
        device.settle()
        assertTrue(device.texts().none { it.startsWith("Verification code") })
        assertEquals("pending", doc.participants[0].status)
    }

    // ---- job 5: Mobile-ID, Smart-ID v2 and Audkenni ----

    @Test
    fun signsWithSmartId() {
        val doc = openAfterSignIn("49002010965", "liis@example.com") { signInWithSmartId("49002010965") }
        assertTrue(device.waitFor("Smart id level qes"))
        device.tap("Document sign")
        assertTrue(device.waitFor("Verification code time remaining"))
        assertTrue(device.texts().any { it.matches(Regex("\\d{4}")) })
        assertTrue(waitUntil { doc.participants[0].status == "signed" })
    }

    @Test
    fun signsWithMobileId() {
        val doc = openAfterSignIn("38001085718", "mari@example.com") {
            openMethod("ee", "Mobile ID")
            device.type("51234567")
            device.tap("Login with personal code")
            device.type("38001085718")
            device.tap("Continue")
            assertTrue(device.waitFor("Verification code time remaining"))
        }
        device.tap("Document sign")
        assertTrue(device.waitFor("Verification code time remaining"))
        assertTrue(waitUntil { doc.participants[0].status == "signed" })
    }

    @Test
    fun signsWithAudkenni() {
        val doc = openAfterSignIn("0101302989", "jon@example.com", "is") {
            openMethod("is", "Audkenni")
            assertTrue(device.waitFor("Login with islandic EID"))
            device.type("0101302989")
            device.tap("Continue")
            assertTrue(device.waitFor("Verification code time remaining"))
        }
        device.tap("Document sign")
        assertTrue(device.waitFor("Verification code time remaining"))
        assertTrue(waitUntil { doc.participants[0].status == "signed" })
    }

    @Test
    fun cancelOnTheCodeScreenLeavesTheDocumentUnsigned() {
        val doc = openAfterSignIn("49002010965", "liis@example.com") { signInWithSmartId("49002010965") }
        device.tap("Document sign")
        assertTrue(device.waitFor("Verification code time remaining"))
        device.tap("fragment_verification_code_close_img")
        assertTrue(device.waitFor("Smart id level qes"))
        assertTrue(device.texts().none { it.startsWith("Verification code") })
        Thread.sleep(3000)
        device.settle()
        assertEquals("pending", doc.participants[0].status)
    }

    // ---- job 6: Smart-ID v3 ----

    @Test
    fun signsWithSmartIdV3ByTheQrCode() {
        val doc = openAfterSignIn("39001010000", "kati@example.com") { signInWithSmartIdV3("39001010000") }
        device.tap("Document sign")
        assertTrue(device.waitFor("Auth smart id v2 button qr") && device.tap("Auth smart id v2 button qr"))
        // The person's Smart-ID app scans the code on the screen and signs there.
        assertTrue(scanQrCode().startsWith(backend.baseUrl()))
        assertTrue(waitUntil { doc.participants[0].status == "signed" })
    }

    @Test
    fun smartIdV3WithoutItsAppSaysSoAndSendsNothing() {
        val doc = openAfterSignIn("39001010000", "kati@example.com") { signInWithSmartIdV3("39001010000") }
        device.tap("Document sign")
        assertTrue(device.waitFor("Auth smart id v2 button app") && device.tap("Auth smart id v2 button app"))
        assertTrue(device.waitFor("Bankid activity not found"))
        assertEquals("pending", doc.participants[0].status)
    }

    // ---- job 8: e-Paraksts ----

    @Test
    fun signsWithEParakstsAndReturnsToTheMainScreen() {
        val doc = openAfterSignIn("010190-12345", "anna@example.com", "lv") { signInWithEParaksts("010190-12345") }
        device.tap("Document sign")
        assertTrue(device.waitForActivity("EParakstsActivity"))
        confirmInWebView("")
        assertTrue(waitUntil { doc.participants[0].status == "signed" })
        assertTrue(device.waitForActivity("MainActivity"))
    }

    @Test
    fun eParakstsCancelledOnItsPageLeavesTheDocumentUnsigned() {
        val doc = openAfterSignIn("010190-12345", "anna@example.com", "lv") { signInWithEParaksts("010190-12345") }
        device.tap("Document sign")
        assertTrue(device.waitForActivity("EParakstsActivity"))
        confirmInWebView("error=canceled")
        assertTrue(device.waitForActivity("MainActivity"))
        assertEquals("pending", doc.participants[0].status)
    }

    // ---- job 9: web signing ----

    @Test
    fun signsOnTheWebPageWithTheEmailCode() {
        val doc = open()
        device.tap("Document sign")
        signOnWebPage(email)
        assertTrue(waitUntil { doc.participants[0].status == "signed" })
    }

    @Test
    fun signsOnTheWebPageWithAnSmsCode() {
        val doc = openAfterSignIn("49002010965", "liis@example.com") { signInWithSmartId("49002010965") }
        assertTrue(device.waitFor("Sign option otp"))
        device.tap("Sign option otp")
        device.tap("Document sign")
        signOnWebPage("+37255512345", "phone=%2B37255512345")
        assertTrue(waitUntil { doc.participants[0].status == "signed" })
    }

    @Test
    fun smsIsNotOfferedForAQualifiedSignature() {
        val doc = openAfterSignIn("49002010965", "liis@example.com", qes = true) { signInWithSmartId("49002010965") }
        assertTrue(device.waitFor("Sign option otp"))
        device.tap("Sign option otp")
        assertTrue(device.waitFor("Sign option otp qes"))
        device.tap("Document sign")
        assertTrue(device.waitFor("Verification code time remaining"))
        assertTrue(waitUntil { doc.participants[0].status == "signed" })
    }

    // ---- job 10: the feedback dialog after a signing hands on to the help desk ----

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
            assertTrue(device.waitFor(doc.name))
            device.tap(doc.name)
            assertTrue(device.waitFor("Overview"))
            device.tap("Document sign")
            signOnWebPage(email)
            assertTrue(waitUntil { doc.participants[0].status == "signed" })
            if (doc === first) {
                assertTrue(device.waitFor("Feedback request"))
                device.tap("Feedback option happy")
                (device.top() as ComponentActivity).onBackPressedDispatcher.onBackPressed()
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
        registerByCode(code, country, email)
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

    private fun signInWithSmartIdV3(code: String) {
        openMethod("ee", "Smart id", 1)
        assertTrue(device.waitFor("Auth smart id v2 button qr") && device.tap("Auth smart id v2 button qr"))
        URL(scanQrCode() + "&code=" + code).readText()
    }

    /** Reads the QR code on the screen, as a phone's camera would: the top window's pixels, decoded. */
    private fun scanQrCode(): String {
        repeat(100) {
            device.settle()
            val root = device.windows().last()
            if (root.width > 0 && root.height > 0) {
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                val pixels = IntArray(bitmap.width * bitmap.height)
                bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
                val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
                runCatching { return QRCodeReader().decode(image).text }
            }
            Thread.sleep(100)
        }
        error("no QR code shown: " + device.texts())
    }

    private fun signInWithSmartId(code: String) {
        openMethod("ee", "Smart id")
        assertTrue(device.waitFor("Login with smartid"))
        device.type(code)
        device.tap("Continue")
        assertTrue(device.waitFor("Verification code time remaining"))
    }

    private fun signInWithEParaksts(code: String) {
        openMethod("lv", "E Parakst")
        confirmInWebView("code=$code")
    }

    private fun webView(): WebView {
        repeat(100) {
            device.settle()
            val web = device.windows().reversed().flatMap { views(it) }.filterIsInstance<WebView>()
                .firstOrNull { shadowOf(it).lastLoadedUrl != null }
            if (web != null) return web
            Thread.sleep(100)
        }
        error("no web page shown: " + device.texts())
    }

    /**
     * Plays the page the app's web view shows: the person acts there (the query added to its address), and each
     * address the service then sends the browser on is offered to the app's WebViewClient, as a WebView does.
     */
    private fun confirmInWebView(query: String) {
        val web = webView()
        var url = shadowOf(web).lastLoadedUrl
        if (query.isNotEmpty()) url += (if ('?' in url) "&" else "?") + query
        repeat(5) {
            val next = visit(url, emptyMap()) ?: return
            if (offer(web, next)) return
            url = next
        }
    }

    /**
     * Plays the web signing page the app opens: the page (with the app's headers) sends the person a code, which
     * they enter there; the address the service then sends the browser on is offered to the app's WebViewClient.
     */
    private fun signOnWebPage(sentTo: String, query: String = "") {
        val web = webView()
        val page = shadowOf(web).lastLoadedUrl + (if ('?' in shadowOf(web).lastLoadedUrl) "&" else "?")
        val headers = shadowOf(web).lastAdditionalHttpHeaders
        assertEquals(null, visit(page + query, headers))
        offer(web, visit(page + "code=" + backend.oneTimeCode(sentTo), headers)!!)
    }

    /** Opens the address as a browser does, and gives where it is sent on, if anywhere. */
    private fun visit(url: String, headers: Map<String, String>): String? {
        val c = URL(url).openConnection() as HttpURLConnection
        c.instanceFollowRedirects = false
        headers.forEach { (k, v) -> c.setRequestProperty(k, v) }
        val next = c.getHeaderField("Location")
        c.disconnect()
        return next
    }

    private fun offer(web: WebView, next: String): Boolean {
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(next)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val handled = shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request)
        device.settle()
        return handled
    }

    /** Waits in real time until [done] holds in the stand-in's state. */
    private fun waitUntil(done: () -> Boolean): Boolean {
        repeat(150) { if (done()) return true; device.settle(); Thread.sleep(100) }
        return done()
    }

    /** From the launcher: Log in, the country, then the sign-in method named so (the nth of those so named). */
    private fun openMethod(country: String, method: String, nth: Int = 0) {
        device.start()
        for (step in listOf("Log in", "Country selection", "Country name $country", "App continue")) {
            assertTrue("$step not shown: " + device.texts(), device.waitFor(step) && device.tap(step))
        }
        assertTrue("$method not shown: " + device.texts(), device.waitFor(method))
        val node = device.windows().flatMap { views(it) }.filterIsInstance<RootForTest>()
            .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .filter { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { t -> t.text } == method }[nth]
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        device.settle()
    }

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /** Registers a person known to an e-ID by their personal code, with a verified e-mail address. */
    private fun registerByCode(code: String, country: String, email: String) {
        val login = call("/oauth/v2/smartid-login", null, "code" to code, "country_code" to country)
        val id = login["client_id"].asString
        val secret = login["client_secret"].asString
        var status: JsonObject
        do status = call("/oauth/v2/smartid-status", null, "client_id" to id, "client_secret" to secret)
        while (status["status"]?.asString == "waiting")
        val user = call("/api-mobile/user/register", null, "client_id" to id, "client_secret" to secret, "email" to email)
        call("/api-mobile/user/verify-email", user["access_token"].asString, "token" to backend.emailVerificationToken(email))
    }

    private fun call(path: String, bearer: String?, vararg fields: Pair<String, String?>): JsonObject {
        val body = JsonObject()
        fields.forEach { (k, v) -> body.addProperty(k, v) }
        val c = URL(backend.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        if (bearer != null) c.setRequestProperty("Authorization", "Bearer $bearer")
        c.outputStream.use { it.write(body.toString().toByteArray()) }
        val text = (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
        return JsonParser.parseString(text).asJsonObject
    }
}
