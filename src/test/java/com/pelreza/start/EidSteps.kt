package com.pelreza.start

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.Backend
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertTrue
import java.net.HttpURLConnection
import java.net.URL

/** The steps of an e-ID sign-in (and signing) that the user and the e-ID's own side take, shared by the tests. */

/** From the launcher: [entry] (Log in or Sign up), the country, then the method named so (the nth of those so named). */
internal fun Device.openMethod(country: String, method: String, nth: Int = 0, entry: String = "Log in") {
    start()
    for (step in listOf(entry, "Country selection", "Country name $country", "App continue")) {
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
internal fun Device.startMobileId(phone: String, code: String) {
    openMethod("ee", "Mobile ID")
    type(phone)
    tap("Login with personal code")
    type(code)
    tap("Continue")
}

/** From the launcher to Smart-ID (v2) with the personal code, until the verification code shows. */
internal fun Device.signInWithSmartId(code: String) {
    openMethod("ee", "Smart id")
    assertTrue(waitFor("Login with smartid"))
    type(code)
    tap("Continue")
    assertTrue(waitFor("Verification code time remaining"))
}

/** From the launcher to Audkenni with the personal code, until the verification code shows. */
internal fun Device.signInWithAudkenni(code: String) {
    openMethod("is", "Audkenni")
    assertTrue(waitFor("Login with islandic EID"))
    type(code)
    tap("Continue")
    assertTrue(waitFor("Verification code time remaining"))
}

/** From the launcher to Smart-ID v3's QR code: the person's Smart-ID app scans the code on the screen and confirms there. */
internal fun Device.signInWithSmartIdV3(code: String) {
    openMethod("ee", "Smart id", 1)
    assertTrue(waitFor("Auth smart id v2 button qr") && tap("Auth smart id v2 button qr"))
    assertTrue(scan(code))
}

/** From the launcher to e-Paraksts, where the person with this personal code confirms. */
internal fun Device.signInWithEParaksts(code: String) {
    openMethod("lv", "E Parakst")
    confirmInWebView("code=$code")
}

internal fun views(v: View): List<View> =
    listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

internal fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

/**
 * Registers a person known to an e-ID by their personal code, as the app's sign-up leaves them: identified,
 * registered with an e-mail address, the address verified.
 */
internal fun registerByCode(backend: Backend, code: String, country: String, email: String) {
    val login = call(backend, "/oauth/v2/smartid-login", null, "code" to code, "country_code" to country)
    val id = login["client_id"].asString
    val secret = login["client_secret"].asString
    var status: JsonObject
    do status = call(backend, "/oauth/v2/smartid-status", null, "client_id" to id, "client_secret" to secret)
    while (status["status"]?.asString == "waiting")
    val user = call(backend, "/api-mobile/user/register", null, "client_id" to id, "client_secret" to secret, "email" to email)
    call(backend, "/api-mobile/user/verify-email", user["access_token"].asString, "token" to backend.emailVerificationToken(email))
}

internal fun call(backend: Backend, path: String, bearer: String?, vararg fields: Pair<String, String?>): JsonObject {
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
