package com.pelreza.start

import backend.Backend
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64

/** Another user of the backend stand-in who sends documents to sign, through its HTTP API as its web app would. */
internal class Sender(private val baseUrl: String, oneTimeCode: (String) -> String, accounts: Int, email: String) {
    private val token: String

    /** [backend]'s other user, where the stand-in runs in the test itself (the start's `call user` gives its parts). */
    constructor(backend: Backend, email: String) : this(backend.baseUrl(), backend::oneTimeCode, backend.accounts.size, email)

    init {
        val init = call("POST", "/oauth/v2/login/email-otp/init", JsonObject().apply { addProperty("email", email) })
        val id = init["client_id"].asString
        val secret = init["client_secret"].asString
        fun creds() = JsonObject().apply { addProperty("client_id", id); addProperty("client_secret", secret) }
        var tokens = call("POST", "/oauth/v2/login/email-otp/verify", creds().apply { addProperty("verification_code", oneTimeCode(email)) })
        if (!tokens.has("access_token")) {
            val phone = "+37255599" + (100 + accounts)
            call("POST", "/oauth/v2/registration/email-otp/init", creds().apply {
                addProperty("firstname", "Mia"); addProperty("lastname", "Sender"); addProperty("phone", phone); addProperty("termsAccepted", true)
            })
            tokens = call("POST", "/oauth/v2/registration/email-otp/verify-phone", creds().apply { addProperty("verificationCode", oneTimeCode(phone)) })
        }
        token = tokens["access_token"].asString
    }

    /** Uploads a PDF named [name] and sends it to [signer] to sign; returns the signing's token. */
    fun send(name: String, signer: String): String {
        val file = call("POST", "/api-mobile/file/upload", JsonObject().apply {
            add("file", JsonObject().apply {
                addProperty("name", "$name.pdf")
                addProperty("content", Base64.getEncoder().encodeToString("%PDF-1.4\n%%EOF\n".toByteArray()))
            })
        })
        return call("POST", "/api-mobile/signing/create", JsonObject().apply {
            addProperty("name", name)
            addProperty("type", "pdf")
            add("files", JsonArray().apply { add(JsonObject().apply { addProperty("token", file["token"].asString) }) })
            add("signers", JsonArray().apply { add(JsonObject().apply { addProperty("email", signer) }) })
        })["token"].asString
    }

    /** Accepts a company's invitation on the web, which gives the user a second account there. */
    fun acceptInvite(inviteToken: String) {
        call("GET", "/api-mobile/user/child/invite/$inviteToken/accept", null)
    }

    private fun call(method: String, path: String, body: JsonObject?): JsonObject {
        val c = URL(baseUrl + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Content-Type", "application/json")
        if (path.startsWith("/api")) c.setRequestProperty("Authorization", "Bearer $token")
        if (body != null) {
            c.doOutput = true
            c.outputStream.use { it.write(body.toString().toByteArray()) }
        }
        val text = (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
        return JsonParser.parseString(text).asJsonObject
    }
}
