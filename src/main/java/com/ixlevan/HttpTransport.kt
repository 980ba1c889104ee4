/*
 * Sends one encrypted form request over HTTP or HTTPS and returns the server's decrypted reply as
 * text. onExecute adds the current time to the parameters and seals the query string through
 * EnvelopeSealer. It then posts the five Base64 parts as a new form body, checks the reply's HMAC
 * and decrypts the reply with AES-CBC, taking both keys from fixed slices of the sealer's salt.
 * The connection field links openConnection2, writeBody and the response read, so these must run
 * in that order, and calls on one instance must not overlap because each call replaces it.
 */
package com.ixlevan

import com.ixlevan.encap.android.client.api.exception.CommunicationException
import com.ixlevan.encap.android.client.api.exception.CryptoException
import com.ixlevan.encap.android.client.api.exception.ErrorCode
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.security.GeneralSecurityException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory

class HttpTransport(
    val config: E2eKeyConfig,
    val cryptoParams: EnvelopeSealer,
    val sslSocketFactory: SSLSocketFactory
) {
    /**
     * Set by openConnection2 and read by writeBody and ResponseReader. It stays null until
     * openConnection2 has run, and writeBody requires it to be non-null.
     */
    var connection: HttpURLConnection? = null

    @Throws(CommunicationException::class)
    fun onExecute(request: RequestParameters): String {
        try {
            // Writes into the caller's map and replaces any earlier timestamp, so the timestamp
            // becomes part of the sealed query.
            request.parameters[StringConstants.REQUEST_TIMESTAMP_KEY] =
                arrayListOf(System.currentTimeMillis().toString())

            val query = QueryStringBuilder.toQueryString(request.parameters)

            val result = encryptPayload(query.toByteArray(Charsets.UTF_8))

            // Each sealed component is Base64-encoded under its own key. The map is new, so each
            // key holds exactly one value.
            val parts = HashMap<String, MutableList<String>>()
            parts.getOrPut(StringConstants.CIPHERTEXT_KEY) { ArrayList() }
                .add(Base64Encoder.encode(result.ciphertext))
            parts.getOrPut(StringConstants.PUBLIC_KEY_KEY) { ArrayList() }
                .add(Base64Encoder.encode(result.publicKey))
            parts.getOrPut(StringConstants.SHARED_SECRET_KEY) { ArrayList() }
                .add(Base64Encoder.encode(result.sharedSecret))
            parts.getOrPut(StringConstants.ALGORITHM_LABEL_KEY) { ArrayList() }
                .add(Base64Encoder.encode(result.algorithmLabel))
            parts.getOrPut(StringConstants.NONCE_KEY) { ArrayList() }
                .add(Base64Encoder.encode(result.nonce))

            val encrypted: ByteArray = QueryStringBuilder.toQueryString(parts).toByteArray(Charsets.UTF_8)

            // The controller segment comes from the string table. The connection must be open
            // before the body is written and before the response stream is read.
            openConnection2(StringTable.Decoder.lookup(2954))
            writeBody(encrypted)
            val inputStream = try {
                ResponseReader.openStream(connection)
            } catch (e: IOException) {
                throw CommunicationException.createFromException(e)
            }
            // Reads the whole reply as UTF-8. The finally block closes the stream a second time
            // and ignores any close error.
            val responseBody = try {
                BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { reader ->
                    reader.readText()
                }
            } catch (e: IOException) {
                throw CommunicationException.createFromException(e)
            } finally {
                try {
                    inputStream?.close()
                } catch (ignored: IOException) {
                }
            }

            val plaintext: ByteArray
            try {
                val envelopeBytes = ResponseEnvelope(responseBody)
                // The 32 bytes from offset 48 of the salt key the HMAC, and the 32 bytes from
                // offset 16 key AES. The salt therefore needs at least 80 bytes, and the two
                // ranges do not overlap.
                val macKey = ByteArrays.copyRange(cryptoParams.salt, 48, 48 + 32)
                val testHmac = Mac.getInstance(StringConstants.HMAC_ALGORITHM).apply {
                    init(SecretKeySpec(macKey, StringConstants.HMAC_ALGORITHM))
                }

                // The MAC is checked over the encrypted body before decryption, so a body that
                // fails the check is never decrypted. A mismatch throws INVALID_RESPONSE_MESSAGE
                // with clientErrorInvalidResponse.
                val expected = testHmac.doFinal(envelopeBytes.body)
                if (!Arrays.equals(expected, envelopeBytes.mac)) {
                    throw CommunicationException(
                        StringConstants.INVALID_RESPONSE_MESSAGE,
                        ErrorCode.clientErrorInvalidResponse
                    )
                }
                val encryptKey = ByteArrays.copyRange(cryptoParams.salt, 16, 16 + 32)
                plaintext = CryptoPrimitives.aesCbcCipher(
                    envelopeBytes.body,
                    encryptKey,
                    envelopeBytes.iv,
                    false
                )
            } catch (e: CommunicationException) {
                // Rethrown unchanged so that the invalid-response code is not replaced by the
                // connection-failure code in the handlers below.
                throw e
            } catch (e: CryptoException) {
                throw CommunicationException(e.message, ErrorCode.clientErrorConnectionFailure)
            } catch (e: GeneralSecurityException) {
                throw CommunicationException(e.message, ErrorCode.clientErrorConnectionFailure)
            }

            // The decrypted bytes are decoded as UTF-8 text and returned.
            return BufferedReader(
                InputStreamReader(
                    ByteArrayInputStream(plaintext),
                    Charsets.UTF_8
                )
            ).use { it.readText() }

        } catch (e: IOException) {
            // Any IOException not already handled, such as one from reading the decrypted bytes,
            // is converted here.
            throw CommunicationException.createFromException(e)
        }
    }

    // HTTP connection setup
    @Throws(CommunicationException::class)
    fun openConnection2(controller: String) {
        try {
            // Builds base, API_PATH_SEGMENT, controller and "bin", adding a slash only where the
            // previous piece lacks one. Base "b", segment "s" and controller "c" give "b/s/c/bin".
            // An empty controller gives "b/s" with no "bin" suffix.
            val serverUrl: String = buildString {
                val base = config.name
                append(base)
                if (!base.endsWith('/')) append('/')
                append(StringConstants.API_PATH_SEGMENT)
                if (controller.isNotEmpty()) {
                    // ensure there's a '/' between the API path and controller
                    if (isEmpty() || last() != '/') append('/')
                    append(controller)
                    if (isEmpty() || last() != '/') append('/')
                    append("bin")
                }
            }
            connection = URL(serverUrl).openConnection() as HttpURLConnection
            // Only HTTPS connections get the supplied socket factory. A plain HTTP URL runs
            // without it.
            if (connection is HttpsURLConnection) {
                (connection as HttpsURLConnection).setSSLSocketFactory(sslSocketFactory)
            }
            connection!!.apply {
                // With doOutput set, the body written by writeBody is sent as a POST.
                doOutput = true
                // The same config.timeout, in milliseconds, limits both the connect and each read.
                connectTimeout = config.timeout
                readTimeout = config.timeout
                useCaches = false
                defaultUseCaches = false
                setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            }
        } catch (e: IOException) {
            throw CommunicationException.createFromException(e)
        }
    }

    // Writes the encrypted bytes to the connection's output stream
    @Throws(CommunicationException::class)
    fun writeBody(encrypted: ByteArray) {
        try {
            // use flushes and then closes the buffered stream, which also closes the connection's
            // output stream. The request body is complete only after this point.
            BufferedOutputStream(connection!!.outputStream).use { os ->
                os.write(encrypted)
                os.flush()
            }
        } catch (e: IOException) {
            throw CommunicationException.createFromException(e)
        }
    }

    @Throws(CommunicationException::class)
    fun encryptPayload(query: ByteArray): EncapsulationResult {
        return try {
            cryptoParams.seal(query)
        } catch (e: CryptoException) {
            throw CommunicationException(
                e.message,
                ErrorCode.clientErrorConnectionFailure
            )
        } catch (e: NoSuchAlgorithmException) {
            throw CommunicationException(
                e.message,
                ErrorCode.clientErrorConnectionFailure
            )
        } catch (e: InvalidKeyException) {
            throw CommunicationException(
                e.message,
                ErrorCode.clientErrorConnectionFailure
            )
        }
    }
}
