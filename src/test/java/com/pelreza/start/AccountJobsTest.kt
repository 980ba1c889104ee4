package com.pelreza.start

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import backend.Backend
import com.pelreza.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * Issue 6, jobs 8-11: sign up (new account, existing account, one-time code with phone verification, terms), verify
 * e-mail (resend, edit, update, the link), session expired, switch account; each from the app's start.
 */
class AccountJobsTest : AppTest() {

    // ---- sign up ----

    @Test
    fun signUpWithEmailCodeAndPhone() {
        signUpFormFor("ann@example.com")
        fillSignUpForm("55500100")
        device.tap("Checkbox")
        device.tap("Continue")
        assertTrue(device.waitFor("Sign up otp verification phone"))
        device.type(backend.oneTimeCode("+37255500100"))
        assertTrue(device.waitForActivity("MainActivity"))
        val account = backend.accountByEmail("ann@example.com")
        assertEquals("Ann Tamm +37255500100", "${account.name} ${account.surname} ${account.phone}")
    }

    @Test
    fun wrongPhoneCodeIsRefused() {
        signUpFormFor("ann@example.com")
        fillSignUpForm("55500100")
        device.tap("Checkbox")
        device.tap("Continue")
        assertTrue(device.waitFor("Sign up otp verification phone"))
        device.type(if (backend.oneTimeCode("+37255500100") == "000000") "111111" else "000000")
        assertTrue(device.waitFor("The code is not valid."))
        assertEquals("SignUpActivity", device.top()!!.javaClass.simpleName)
        assertNull(backend.accountByEmail("ann@example.com"))
    }

    @Test
    fun termsMustBeAcceptedAndOpenInSheet() {
        signUpFormFor("ann@example.com")
        fillSignUpForm("55500100")
        device.tap("Continue")
        device.settle()
        assertNull(backend.oneTimeCode("+37255500100"))
        assertTrue(device.tap("Register verify checkmark terms of service"))
        assertTrue(device.waitFor("Drag handle"))
        val page = device.windows().flatMap { all(it) }.filterIsInstance<WebView>().single()
        assertEquals(device.top()!!.getString(R.string.terms_of_service_url), shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun signUpNewAccountWithMobileId() {
        openMobileId("Sign up", "38001010007")
        assertTrue(device.waitFor("Register new account"))
        device.type("bob@example.com")
        device.tap("Checkbox")
        device.tap("Continue")
        assertTrue(device.waitFor("We sent a verification link to bob@example.com"))
        assertEquals("AuthActivity", device.top()!!.javaClass.simpleName)
        val account = backend.accountByEmail("bob@example.com")
        assertEquals("38001010007", account.code)
        assertEquals(Backend.ROLE_EMAIL, account.role)
        assertTrue(backend.emailVerificationToken("bob@example.com") != null)
    }

    @Test
    fun invalidEmailIsRefused() {
        openMobileId("Sign up", "38001010007")
        assertTrue(device.waitFor("Register new account"))
        device.type("bob.example.com")
        device.tap("Checkbox")
        device.tap("Continue")
        assertTrue(device.waitFor("Validation error email"))
        assertTrue(backend.accounts.isEmpty())
    }

    /** Sign-up by a person who has an account: they pick it, and the app switches into it (job 11). */
    @Test
    fun signUpExistingAccountSwitchesToIt() {
        registerByMobileId("38001010007", "carl@example.com")
        backend.accountByEmail("carl@example.com").apply { role = Backend.ROLE_NORMAL; name = "Carl"; surname = "Kask" }
        openMobileId("Sign up", "38001010007")
        assertTrue(device.waitFor("Carl Kask"))
        device.tap("Carl Kask")
        device.tap("Continue")
        assertTrue(device.waitForActivity("MainActivity"))
    }

    // ---- verify e-mail ----

    @Test
    fun resendVerificationEmail() {
        unverifiedOnVerifyScreen("eve@example.com")
        val first = backend.emailVerificationToken("eve@example.com")
        // The resend button waits out its timer.
        repeat(5) { if (!device.texts().contains("Verify email resend")) device.waitFor("Verify email resend (0)") }
        assertTrue(device.tap("Verify email resend"))
        assertTrue(device.waitFor("Verify email resend (2"))
        assertNotEquals(first, backend.emailVerificationToken("eve@example.com"))
    }

    @Test
    fun editEmail() {
        unverifiedOnVerifyScreen("eve@example.com")
        assertTrue(device.tap("App edit email"))
        assertTrue(device.waitFor("App edit email button save"))
        device.type("eve.new@example.com")
        device.tap("App edit email button save")
        assertTrue(device.waitFor("We sent a verification link to eve.new@example.com"))
        assertTrue(backend.emailVerificationToken("eve.new@example.com") != null)
        assertEquals(Backend.ROLE_EMAIL, backend.accountByEmail("eve.new@example.com").role)
    }

    @Test
    fun updateMissingEmail() {
        registerByMobileId("38001010007", "carl@example.com")
        backend.accountByEmail("carl@example.com").email = null
        openMobileId("Log in", "38001010007")
        assertTrue(device.waitFor("App next"))
        device.type("carl@example.com")
        all(device.top()!!.findViewById(R.id.fragment_update_email_reenter_email_edit_text))
            .filterIsInstance<EditText>().first().requestFocus()
        device.type("carl@example.com")
        device.tap("App next")
        assertTrue(device.waitFor("We sent a verification link to carl@example.com"))
        assertTrue(backend.emailVerificationToken("carl@example.com") != null)
    }

    /** The link from the e-mail, opened before signing in, verifies the address at sign-in. */
    @Test
    fun verifyEmailByLink() {
        registerByMobileId("38001010007", "carl@example.com")
        val link = "https://signing.example/register/verify-email/handle/" + backend.emailVerificationToken("carl@example.com")
        openLink(link)
        assertTrue(device.waitFor("Log in"))
        openMobileId("Log in", "38001010007", fromStart = false)
        assertTrue(device.waitForActivity("MainActivity"))
        assertEquals(Backend.ROLE_NORMAL, backend.accountByEmail("carl@example.com").role)
    }

    @Test
    fun wrongVerificationLinkIsRefused() {
        registerByMobileId("38001010007", "carl@example.com")
        openLink("https://signing.example/register/verify-email/handle/0000")
        assertTrue(device.waitFor("Log in"))
        openMobileId("Log in", "38001010007", fromStart = false)
        assertTrue(device.waitFor("The verification link is not valid."))
        assertEquals(Backend.ROLE_EMAIL, backend.accountByEmail("carl@example.com").role)
    }

    // ---- session expired ----

    @Test
    fun sessionExpiredBackToSignIn() {
        device.signInWithEmail(backend, "dan@example.com")
        backend.revokeSessions()
        device.start()
        assertTrue(device.waitFor("Session expired title"))
        device.tap("App continue")
        assertTrue(device.waitFor("Enter the code we sent to dan@example.com"))
        device.type(backend.oneTimeCode("dan@example.com"))
        assertTrue(device.waitForActivity("MainActivity"))
    }

    // ---- helpers ----

    private fun all(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** The user opens a link to the app's site, which the app answers (its splash, as from the launcher). */
    private fun openLink(link: String) {
        ShadowChoreographer.setPaused(true)
        device.launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE))
    }

    private fun chooseEstonia() {
        assertTrue(device.waitFor("Country selection") && device.tap("Country selection"))
        val shown = device.waitFor("Country name ee")
        assertTrue(device.texts().toString(), shown && device.tap("Country name ee"))
        assertTrue(device.waitFor("App continue") && device.tap("App continue"))
    }

    /** Sign up → Estonia → e-mail code → the code: the sign-up form of a new address. */
    private fun signUpFormFor(email: String) {
        device.start()
        assertTrue(device.waitFor("Sign up") && device.tap("Sign up"))
        chooseEstonia()
        assertTrue(device.waitFor("Otp") && device.tap("Otp"))
        assertTrue(device.waitFor("Email"))
        device.type(email)
        device.tap("Continue")
        assertTrue(device.waitFor("Enter the code we sent to $email"))
        device.type(backend.oneTimeCode(email))
        assertTrue(device.waitFor("Register otp account"))
    }

    private fun fillSignUpForm(phone: String) {
        device.tap("First name")
        device.type("Ann")
        device.tap("Last name")
        device.type("Tamm")
        device.tap("Phone number")
        device.type(phone)
    }

    /** From the welcome screen (or the launcher) to a Mobile-ID sign-in or sign-up with that personal code. */
    private fun openMobileId(button: String, code: String, fromStart: Boolean = true) {
        if (fromStart) device.start()
        assertTrue(device.waitFor(button) && device.tap(button))
        chooseEstonia()
        assertTrue(device.waitFor("Mobile ID") && device.tap("Mobile ID"))
        assertTrue(device.waitFor("Login with personal code"))
        device.tap("Login with phone number")
        device.type("55500200")
        device.tap("Login with personal code")
        device.type(code)
        device.tap("Continue")
    }

    /** A person registered by Mobile-ID as the app's sign-up leaves them: their e-mail address not yet verified. */
    private fun registerByMobileId(code: String, email: String) {
        val login = post(backend, "/oauth/v2/mobile-login", "code" to code, "phone" to "+37255500200", "country_code" to "ee")
        val id = "client_id" to login["client_id"].asString
        val secret = "client_secret" to login["client_secret"].asString
        repeat(3) { post(backend, "/oauth/v2/mobile-status", id, secret) }
        post(backend, "/api-mobile/user/register", id, secret, "email" to email)
    }

    /** An unverified address signs in with its e-mail code and lands on the verify screen. */
    private fun unverifiedOnVerifyScreen(email: String) {
        register(backend, email, "ee")
        backend.accountByEmail(email).role = Backend.ROLE_EMAIL
        device.enterEmailCode(backend, email, "ee")
        assertTrue(device.waitFor("We sent a verification link to $email"))
    }
}
