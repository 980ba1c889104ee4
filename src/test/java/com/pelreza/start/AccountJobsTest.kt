package com.pelreza.start

import android.net.Uri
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

/**
 * Sign in with an e-mail code, sign up (new account, existing account, one-time code with
 * phone verification, terms), verify e-mail (by the link, resend, edit, update), session expired, switch account;
 * each from the app's start. The helpers below take the user there.
 */
class AccountJobsTest : AppTest() {

    private fun fail(texts: List<String>): Boolean = throw AssertionError(texts.toString())

    /** Sign up → Estonia → e-mail code → the code: the sign-up form of a new address. */
    private fun signUpFormFor(email: String) {
        device.openMethod("ee", "Otp", entry = "Sign up")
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

    /** From the launcher to a Mobile-ID sign-in or sign-up with that personal code. */
    private fun openMobileId(button: String, code: String) {
        device.openMethod("ee", "Mobile ID", entry = button)
        assertTrue(device.waitFor("Login with personal code"))
        device.tap("Login with phone number")
        device.type("55500200")
        device.tap("Login with personal code")
        device.type(code)
        device.tap("Continue")
    }

    /** From the launcher to a Smart-ID sign-in or sign-up with that personal code. */
    private fun openSmartId(button: String, code: String) {
        device.openMethod("ee", "Smart id", entry = button)
        assertTrue(device.waitFor("Login with personal code"))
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

    /** A person signed up by Mobile-ID, their address not yet verified, signs in with its e-mail code: the verify screen. */
    private fun unverifiedOnVerifyScreen(email: String) {
        registerByMobileId("38001010007", email)
        device.enterEmailCode(backend, email, "ee")
        assertTrue(device.waitFor("We sent a verification link to $email"))
        assertEquals("AuthActivity", device.top()!!.javaClass.simpleName)
        assertTrue(device.texts().contains("Verify email open email"))
    }

    /** Sign in with an e-mail one-time code. */
    @Test
    fun signsInWithEmailCode() {
        device.signInWithEmail(backend, "ann@example.com")
        assertEquals("MainActivity", device.top()!!.javaClass.simpleName)
    }

    /** A wrong code is refused. */
    @Test
    fun wrongCodeIsRefused() {
        device.start()
        assertTrue(device.waitFor("Log in") && device.tap("Log in"))
        device.openEmailCode("ee")
        device.type("ann@example.com")
        device.settle()
        device.tap("Auth selection bottom button login")
        assertTrue(device.waitFor("Enter the code we sent to ann@example.com"))
        device.type(if (backend.oneTimeCode("ann@example.com") == "000000") "111111" else "000000")
        assertTrue(device.waitFor("The code is not valid."))
        assertEquals("AuthActivity", device.top()!!.javaClass.simpleName)
    }

    /** An unverified address signs in to the verify screen; the link from the e-mail verifies it. */
    @Test
    fun verifyEmailByTheLink() {
        unverifiedOnVerifyScreen("eve@example.com")
        val token = backend.emailVerificationToken("eve@example.com")
        device.open(Uri.parse("https://signing.example/register/verify-email/handle/$token"))
        assertTrue(device.waitForActivity("MainActivity") || fail(device.texts()))
        assertEquals(Backend.ROLE_NORMAL, backend.accountByEmail("eve@example.com").role)
    }

    /** Sign up with an e-mail code; the terms must be accepted and a wrong phone code is refused. */
    @Test
    fun signUpWithEmailCodeAndPhone() {
        signUpFormFor("ann@example.com")
        fillSignUpForm("55500100")
        device.tap("Continue")
        device.settle()
        assertNull("terms not accepted, yet the phone got a code", backend.oneTimeCode("+37255500100"))
        device.tap("Checkbox")
        device.tap("Continue")
        assertTrue(device.waitFor("Sign up otp verification phone"))
        val code = backend.oneTimeCode("+37255500100")
        device.type(if (code == "000000") "111111" else "000000")
        assertTrue(device.waitFor("The code is not valid."))
        assertNull(backend.accountByEmail("ann@example.com"))
        device.type(code)
        assertTrue(device.waitForActivity("MainActivity") || fail(device.texts()))
        val account = backend.accountByEmail("ann@example.com")
        assertEquals("Ann Tamm +37255500100", "${account.name} ${account.surname} ${account.phone}")
    }

    /** The terms open in a sheet over the sign-up form. */
    @Test
    fun termsOpenInSheet() {
        signUpFormFor("ann@example.com")
        assertTrue(device.tap("Register verify checkmark terms of service"))
        assertTrue(device.waitFor("Drag handle"))
        val page = device.windows().flatMap { views(it) }.filterIsInstance<WebView>().single()
        assertEquals(device.top()!!.getString(R.string.terms_of_service_url), shadowOf(page).lastLoadedUrl)
    }

    /** Sign up with Mobile-ID as a new person: an e-mail address (a wrong one refused), then its verification. */
    @Test
    fun signUpNewAccountWithMobileId() {
        openMobileId("Sign up", "38001010007")
        assertTrue(device.waitFor("Register new account"))
        device.type("bob.example.com")
        device.tap("Checkbox")
        device.tap("Continue")
        assertTrue(device.waitFor("Validation error email"))
        assertTrue(backend.accounts.isEmpty())
        device.type("bob@example.com")
        device.tap("Continue")
        assertTrue(device.waitFor("We sent a verification link to bob@example.com") || fail(device.texts()))
        val account = backend.accountByEmail("bob@example.com")
        assertEquals("38001010007", account.code)
        assertEquals(Backend.ROLE_EMAIL, account.role)
        assertTrue(backend.emailVerificationToken("bob@example.com") != null)
    }

    /** Sign-up by a person who has an account: they pick it, and the app switches into it. */
    @Test
    fun signUpExistingAccountSwitchesToIt() {
        registerByMobileId("38001010007", "carl@example.com")
        backend.accountByEmail("carl@example.com").apply { role = Backend.ROLE_NORMAL; name = "Carl"; surname = "Kask" }
        openSmartId("Sign up", "38001010007")
        assertTrue(device.waitFor("Carl Kask") || fail(device.texts()))
        device.tap("Carl Kask")
        device.tap("Continue")
        assertTrue(device.waitForActivity("MainActivity") || fail(device.texts()))
    }

    /** Edit the address on the verify screen, then resend the link once the timer ends. */
    @Test
    fun editEmailThenResend() {
        unverifiedOnVerifyScreen("eve@example.com")
        assertTrue(device.tap("App edit email"))
        assertTrue(device.waitFor("App edit email button save"))
        device.type("eve.new@example.com")
        device.tap("App edit email button save")
        assertTrue(device.waitFor("We sent a verification link to eve.new@example.com") || fail(device.texts()))
        val first = backend.emailVerificationToken("eve.new@example.com")
        assertTrue(first != null)
        // The resend button waits out its timer.
        repeat(600) { if (!device.texts().contains("Verify email resend")) device.settle() }
        assertTrue(device.tap("Verify email resend"))
        assertTrue(device.waitFor("Verify email resend (2") || fail(device.texts()))
        assertNotEquals(first, backend.emailVerificationToken("eve.new@example.com"))
    }

    /** An account without an address gives one on signing in. */
    @Test
    fun updateMissingEmail() {
        registerByMobileId("38001010007", "carl@example.com")
        backend.accountByEmail("carl@example.com").email = null
        openMobileId("Log in", "38001010007")
        assertTrue(device.waitFor("App next") || fail(device.texts()))
        device.type("carl@example.com")
        views(device.top()!!.findViewById(R.id.fragment_update_email_reenter_email_edit_text))
            .filterIsInstance<EditText>().first().requestFocus()
        device.type("carl@example.com")
        device.tap("App next")
        assertTrue(device.waitFor("We sent a verification link to carl@example.com") || fail(device.texts()))
        assertTrue(backend.emailVerificationToken("carl@example.com") != null)
    }

    /** A revoked session sends the user back to sign in, by the method they used last. */
    @Test
    fun sessionExpiredBackToSignIn() {
        device.signInWithEmail(backend, "dan@example.com")
        backend.revokeSessions()
        device.start()
        assertTrue(device.waitFor("Session expired continue otp") || fail(device.texts()))
        assertTrue(device.tap("Session expired continue otp"))
        // The app offers biometric sign-in first.
        assertTrue(device.waitFor("Biometrics permission dont allow") && device.tap("Biometrics permission dont allow"))
        // Back on the e-mail method, the address filled in.
        assertTrue(device.waitFor("dan@example.com") && device.tap("Auth selection bottom button login"))
        assertTrue(device.waitFor("Enter the code we sent to dan@example.com") || fail(device.texts()))
        device.type(backend.oneTimeCode("dan@example.com"))
        assertTrue(device.waitForActivity("MainActivity") || fail(device.texts()))
    }
}
