package com.pelreza.start

import backend.Backend
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL

/**
 * Signs a user in as the app does it: from the launcher, welcome → Log in → country → method → e-mail → the
 * one-time code the stand-in "sent", ending on MainActivity. An address the stand-in doesn't know is first
 * registered there (e-mail code, then phone code), as the app's sign-up would leave it.
 */
fun Device.signInWithEmail(backend: Backend, email: String, country: String = "ee") {
    enterEmailCode(backend, email, country)
    check(waitForActivity("MainActivity")) { "MainActivity not shown: " + texts() }
}

/** From the launcher to the e-mail code typed in (the account registered first when the stand-in lacks it). */
fun Device.enterEmailCode(backend: Backend, email: String, country: String) {
    if (backend.accountByEmail(email) == null) register(backend, email, country)
    start()
    check(waitFor("Log in")) { "welcome not shown" }
    tap("Log in")
    openEmailCode(country)
    check(type(email)) { "no e-mail field" }
    settle()
    tap("Auth selection bottom button login")
    check(waitFor("Enter the code we sent to $email")) { "code screen not shown" }
    type(backend.oneTimeCode(email))
}

/** From the country screen that Log in or Sign up opens: picks the country and the e-mail one-time code. */
fun Device.openEmailCode(country: String) {
    check(waitFor("Country selection") && tap("Country selection")) { "country screen not shown" }
    check(waitFor("Country name $country") && tap("Country name $country")) { "country list not shown" }
    check(waitFor("App continue") && tap("App continue")) { "country not taken" }
    check(waitFor("Otp") && tap("Otp")) { "method list not shown" }
    check(waitFor("Email")) { "e-mail screen not shown" }
}

fun register(backend: Backend, email: String, country: String) {
    val init = post(backend, "/oauth/v2/login/email-otp/init", "email" to email, "country" to country)
    val id = init["client_id"].asString
    val secret = init["client_secret"].asString
    post(backend, "/oauth/v2/login/email-otp/verify", "client_id" to id, "client_secret" to secret,
        "verification_code" to backend.oneTimeCode(email))
    val phone = "+37255500" + (100 + backend.accounts.size)
    post(backend, "/oauth/v2/registration/email-otp/init", "client_id" to id, "client_secret" to secret,
        "firstname" to "Ann", "lastname" to "Tamm", "phone" to phone, "termsAccepted" to true)
    post(backend, "/oauth/v2/registration/email-otp/verify-phone", "client_id" to id, "client_secret" to secret,
        "verificationCode" to backend.oneTimeCode(phone))
}

internal fun post(backend: Backend, path: String, vararg fields: Pair<String, Any?>): JsonObject {
    val body = JsonObject()
    fields.forEach { (k, v) -> if (v is Boolean) body.addProperty(k, v) else body.addProperty(k, v as String?) }
    val c = URL(backend.baseUrl() + path).openConnection() as HttpURLConnection
    c.requestMethod = "POST"
    c.doOutput = true
    c.setRequestProperty("Content-Type", "application/json")
    c.outputStream.use { it.write(body.toString().toByteArray()) }
    val text = (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
    return JsonParser.parseString(text).asJsonObject
}
