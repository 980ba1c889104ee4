package com.pelreza.start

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
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/**
 * Issue 6, jobs 3-7: sign in with SSO, Mobile-ID and Audkenni (then the verification code), Smart-ID v2 and v3,
 * e-Paraksts and the bank-ID broker, each from the launcher to where the app sends the user.
 */
class EidSignInTest : AppTest() {

    /** The user leaves the app: its screens close, so no field keeps the keyboard into the next test. */
    @After
    fun closeScreens() {
        repeat(5) {
            device.top()?.finish()
            device.settle()
        }
    }

    // ---- job 4: Mobile-ID and Audkenni, then the verification code ----

    @Test
    fun mobileIdSignsInAfterTheCode() {
        registerByCode("38001085718", "ee", "mari@example.com")
        device.startMobileId("51234567", "38001085718")
        assertTrue(device.waitFor("Verification code time remaining"))
        assertTrue(device.texts().any { it.matches(Regex("\\d{4}")) })
        device.waitForScreen("MainActivity")
    }

    @Test
    fun cancelOnTheCodeScreenGoesBack() {
        device.startMobileId("51234567", "38001085718")
        assertTrue(device.waitFor("Verification code time remaining"))
        device.tap("button_verification_cancel")
        assertTrue(device.waitFor("Login with mobile title v2"))
        assertTrue(device.texts().none { it.startsWith("Verification code") })
        assertEquals("AuthActivity", device.top()!!.javaClass.simpleName)
    }

    @Test
    fun unknownPersonIsSentToSignUp() {
        device.startMobileId("51234567", "38001085718")
        device.waitForScreen("SignUpActivity")
        assertTrue(device.waitFor("Register new account"))
    }

    @Test
    fun audkenniSignsInAfterTheCode() {
        registerByCode("0101302989", "is", "jon@example.com")
        device.openMethod("is", "Audkenni")
        assertTrue(device.waitFor("Login with islandic EID"))
        device.type("0101302989")
        device.tap("Continue")
        assertTrue(device.waitFor("Verification code time remaining"))
        device.waitForScreen("MainActivity")
    }

    // ---- job 5: Smart-ID v2 and v3 ----

    @Test
    fun smartIdSignsInAfterTheCode() {
        registerByCode("49002010965", "ee", "liis@example.com")
        device.openMethod("ee", "Smart id")
        assertTrue(device.waitFor("Login with smartid"))
        device.type("49002010965")
        device.tap("Continue")
        assertTrue(device.waitFor("Verification code time remaining"))
        device.waitForScreen("MainActivity")
    }

    @Test
    fun smartIdV3SignsInByTheQrCode() {
        registerByCode("39001010000", "ee", "kati@example.com")
        device.openMethod("ee", "Smart id", 1)
        assertTrue(device.waitFor("Auth smart id v2 button qr") && device.tap("Auth smart id v2 button qr"))
        // The person's Smart-ID app scans the code on the screen and confirms there.
        URL(device.scanQrCode() + "&code=39001010000").readText()
        device.waitForScreen("MainActivity")
    }

    // ---- job 3: SSO ----

    @Test
    fun ssoSignsInThroughTheCompanyPage() {
        device.openMethod("ee", "Login with sso")
        assertTrue(device.waitFor("Login sso"))
        device.type("eva@company.example")
        device.tap("App continue")
        device.confirmInWebView("")
        device.waitForScreen("MainActivity")
        assertNotNull(backend.accountByEmail("eva@company.example"))
    }

    // ---- job 6: e-Paraksts ----

    @Test
    fun eParakstsSignsInThroughItsPage() {
        registerByCode("010190-12345", "lv", "anna@example.com")
        device.openMethod("lv", "E Parakst")
        device.confirmInWebView("code=010190-12345")
        device.waitForScreen("MainActivity")
    }

    @Test
    fun eParakstsCancelledOnItsPageGoesBack() {
        device.openMethod("lv", "E Parakst")
        device.confirmInWebView("error=canceled")
        assertTrue(device.waitFor("Auth selection select method"))
        assertEquals("AuthActivity", device.top()!!.javaClass.simpleName)
    }

    // ---- job 7: the bank-ID broker ----

    @Test
    fun bankIdOpensTheBrokerPageAndBackCancels() {
        device.openMethod("no", "Norway EIDmobile")
        val page = device.webView().let { shadowOf(it).lastLoadedUrl }
        assertTrue(page, page.startsWith(backend.baseUrl() + "/eid/"))
        device.back()
        assertTrue(device.waitFor("Auth selection select method"))
    }

    // ---- helpers ----

    /** From the launcher: Log in, the country, then the sign-in method named so (the nth of those so named). */
    private fun Device.openMethod(country: String, method: String, nth: Int = 0) {
        start()
        for (step in listOf("Log in", "Country selection", "Country name $country", "App continue")) {
            assertTrue("$step not shown: " + texts(), waitFor(step) && tap(step))
        }
        assertTrue("$method not shown: " + texts(), waitFor(method))
        val node = windows().flatMap { views(it) }.filterIsInstance<RootForTest>()
            .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .filter { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { t -> t.text } == method }[nth]
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** From the launcher to Estonia's Mobile-ID, the phone and the personal code sent. */
    private fun Device.startMobileId(phone: String, code: String) {
        openMethod("ee", "Mobile ID")
        type(phone)
        tap("Login with personal code")
        type(code)
        tap("Continue")
    }

    private fun Device.back() = (top() as ComponentActivity).onBackPressedDispatcher.onBackPressed()

    private fun Device.waitForScreen(name: String, seconds: Int = 60) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            settle()
            if (top()?.javaClass?.simpleName == name) return
            Thread.sleep(100)
        }
        error("$name not shown: " + top()?.javaClass?.simpleName + " " + texts())
    }

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /** Reads the QR code on the screen, as a phone's camera would: the top window's pixels, decoded. */
    private fun Device.scanQrCode(): String {
        repeat(100) {
            settle()
            val root = windows().last()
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
        error("no QR code shown: " + texts())
    }

    private fun Device.webView(): WebView {
        repeat(100) {
            settle()
            val web = windows().reversed().flatMap { views(it) }.filterIsInstance<WebView>()
                .firstOrNull { shadowOf(it).lastLoadedUrl != null }
            if (web != null) return web
            Thread.sleep(100)
        }
        error("no web page shown: " + texts())
    }

    /**
     * Plays the page the app's web view shows: the person acts there (the query added to its address), and each
     * address the service then sends the browser on is offered to the app's WebViewClient, as a WebView does.
     */
    private fun Device.confirmInWebView(query: String) {
        val web = webView()
        var url = shadowOf(web).lastLoadedUrl
        if (query.isNotEmpty()) url += (if ('?' in url) "&" else "?") + query
        repeat(5) {
            val c = URL(url).openConnection() as HttpURLConnection
            c.instanceFollowRedirects = false
            val next = c.getHeaderField("Location")
            c.disconnect()
            if (next == null) return
            val request = object : WebResourceRequest {
                override fun getUrl() = Uri.parse(next)
                override fun isForMainFrame() = true
                override fun isRedirect() = true
                override fun hasGesture() = false
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            }
            val handled = shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request)
            settle()
            if (handled) return
            url = next
        }
    }

    /**
     * Registers a person known to an e-ID by their personal code, as the app's sign-up leaves them: identified,
     * registered with an e-mail address, the address verified.
     */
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
