/*
 * Parses a string of the form algorithm/base64 into a trimmed algorithm name and the decoded
 * digest bytes, and formats them back the same way. Construction fails with
 * IllegalArgumentException when there is no slash, and with NoSuchAlgorithmException when the
 * platform cannot provide the digest.
 */
package com.ixlevan

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import strings.StringTable

/** {@code algo/base64} hash specification. */
class DigestSpec @Throws(NoSuchAlgorithmException::class) constructor(value: String) {

    @JvmField
    val algorithm: String

    @JvmField
    val digest: ByteArray

    init {
        // The split is at the first slash, so slashes inside the base64 part are kept. For
        // example, "sha256/ab/c=" gives the algorithm "sha256" and the base64 "ab/c=".
        val slash = value.indexOf('/')
        require(slash >= 0) {
            "${StringConstants.hashSpecErrorStart}${StringConstants.hashSpecErrorPrefix}${StringConstants.hashSpecErrorBeforeValue}$value${StringConstants.hashSpecErrorAfterValue}${StringConstants.hashSpecErrorSuffix}${StringConstants.hashSpecErrorTail}${StringConstants.hashSpecErrorEnd}"
        }

        val algo = value.substring(0, slash)
        val b64 = value.substring(slash + 1)

        // Only the algorithm is trimmed. Characters up to and including space are stripped from
        // both ends, and the base64 part is decoded untrimmed.
        algorithm = algo.trim { it <= ' ' }
        // Only checks that the digest is available; the short name is what gets stored
        val digestName = when (algorithm) {
            "sha224" -> "SHA-224"
            "sha256" -> "SHA-256"
            "sha384" -> "SHA-384"
            StringTable.lookup(3667) -> "SHA-512"
            else -> algorithm
        }
        MessageDigest.getInstance(digestName)
        digest = Base64Encoder.decode(b64)
    }

    /**
     * The digest is re-encoded, so the algorithm appears in its trimmed form.
     */
    override fun toString(): String =
        "$algorithm/${Base64Encoder.encode(digest)}"
}
