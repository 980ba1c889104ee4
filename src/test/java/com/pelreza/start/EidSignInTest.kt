package com.pelreza.start

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Sign in with SSO, Mobile-ID and Audkenni (then the verification code), Smart-ID v2 and v3,
 * e-Paraksts and the bank-ID broker, each from the launcher to where the app sends the user.
 */
class EidSignInTest : AppTest() {

    // ---- Mobile-ID and Audkenni, then the verification code ----

    @Test
    fun mobileIdSignsInAfterTheCode() {
        registerByCode(backend, "38001085718", "ee", "mari@example.com")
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
    fun backOnTheCodeScreenCancels() {
        device.startMobileId("51234567", "38001085718")
        assertTrue(device.waitFor("Verification code time remaining"))
        device.back()
        assertTrue(device.waitFor("Login with mobile title v2"))
        assertTrue(device.texts().none { it.startsWith("Verification code") })
    }

    @Test
    fun unknownPersonIsSentToSignUp() {
        device.startMobileId("51234567", "38001085718")
        device.waitForScreen("SignUpActivity")
        assertTrue(device.waitFor("Register new account"))
    }

    @Test
    fun audkenniSignsInAfterTheCode() {
        registerByCode(backend, "0101302989", "is", "jon@example.com")
        device.signInWithAudkenni("0101302989")
        device.waitForScreen("MainActivity")
    }

    // ---- Smart-ID v2 and v3 ----

    @Test
    fun smartIdSignsInAfterTheCode() {
        registerByCode(backend, "49002010965", "ee", "liis@example.com")
        device.signInWithSmartId("49002010965")
        device.waitForScreen("MainActivity")
    }

    @Test
    fun smartIdCountryChangedOnItsScreen() {
        registerByCode(backend, "010190-12345", "lv", "anna@example.com")
        device.openMethod("ee", "Smart id")
        assertTrue(device.waitFor("Login with smartid"))
        device.press("Country name ee")
        assertTrue(device.waitFor("Country name lv") && device.tap("Country name lv"))
        device.tap("Login with personal code")
        device.type("010190-12345")
        device.tap("Continue")
        assertTrue(device.waitFor("Verification code time remaining"))
        device.waitForScreen("MainActivity")
    }

    @Test
    fun smartIdV3SignsInByTheQrCode() {
        registerByCode(backend, "39001010000", "ee", "kati@example.com")
        device.signInWithSmartIdV3("39001010000")
        device.waitForScreen("MainActivity")
    }

    // ---- SSO ----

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

    @Test
    fun ssoRefusedByTheCompanyPageSaysWhy() {
        device.openMethod("ee", "Login with sso")
        assertTrue(device.waitFor("Login sso"))
        device.type("eva@company.example")
        device.tap("App continue")
        // The company's sign-in page sends the browser back with its refusal.
        device.offer(device.webView(), backend.baseUrl() + "/login/sso/ms-entra-id/status/company.example?error=access_denied&error_description=Access+denied")
        assertTrue(device.waitFor("Access denied"))
    }

    // ---- e-Paraksts ----

    @Test
    fun eParakstsSignsInThroughItsPage() {
        registerByCode(backend, "010190-12345", "lv", "anna@example.com")
        device.signInWithEParaksts("010190-12345")
        device.waitForScreen("MainActivity")
    }

    @Test
    fun eParakstsCancelledOnItsPageGoesBack() {
        device.openMethod("lv", "E Parakst")
        device.confirmInWebView("error=canceled")
        assertTrue(device.waitFor("Auth selection select method"))
        assertEquals("AuthActivity", device.top()!!.javaClass.simpleName)
    }

    // ---- the bank-ID broker ----

    @Test
    fun bankIdOpensTheBrokerPageAndBackCancels() {
        device.openMethod("no", "Norway EIDmobile")
        val page = device.webView().let { shadowOf(it).lastLoadedUrl }
        assertTrue(page, page.startsWith(backend.baseUrl() + "/eid/"))
        device.back()
        assertTrue(device.waitFor("Auth selection select method"))
    }

    // ---- helpers ----

    /** A finger down on the field that shows [text], resting a moment before it lifts, as on a device. */
    private fun Device.press(text: String) {
        val window = top()!!.window.decorView
        val field = windows().flatMap { views(it) }.filterIsInstance<RootForTest>().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == text }
        val at = field.boundsInWindow.center
        touch(window, at.x, at.y)
        settle()
    }

    private fun Device.waitForScreen(name: String, seconds: Int = 60) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            settle()
            if (top()?.javaClass?.simpleName == name) return
            Thread.sleep(100)
        }
        error("$name not shown: " + top()?.javaClass?.simpleName + " " + texts())
    }
}
