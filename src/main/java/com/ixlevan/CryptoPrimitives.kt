/*
 * Wraps JCA message digests, HMAC, AES block transformations and an AES/SIV engine behind methods
 * that turn checked security exceptions into CryptoException. Digest and HMAC helpers create a
 * fresh MessageDigest or Mac on each call, so they keep no state between calls. SIV work goes
 * through the sivCipher field. The companion functions take raw key bytes and choose their
 * transformation by name from StringConstants. The fields are created once, with the instance.
 */
package com.ixlevan

import android.content.Context
import com.ixlevan.encap.android.client.api.exception.CryptoException
import java.security.GeneralSecurityException
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class CryptoPrimitives(context: Context) : CipherEngine {

    val storage: ContextStore = ContextStore(context)
    val keyWrapper = CipherUtil2()
    val hasher: Hasher = Hasher()
    val macProvider: MacEngine = MacEngine()
    /**
     * Used by encryptSiv and decryptSiv, which both pass the key as the first argument and the
     * data as the second.
     */
    val sivCipher: SivCipher = SivCipher()

    /**
     * Hashes input with the named algorithm, then hex-encodes the digest. The same string picks
     * both the digest and the format, so ENCODING_COMPACT must also be a valid MessageDigest
     * algorithm or digest2 throws. In compact form each byte is written without zero padding, so
     * 0x0A gives "a" and the length varies. Otherwise each byte becomes two nibble digits, so 0x0A
     * gives "0a".
     */
    fun toHex(input: ByteArray, algorithm: String): String {
        val digested = digest2(input, algorithm)
        if (StringConstants.ENCODING_COMPACT == algorithm) {
            val sb = StringBuilder()
            for (b in digested) {
                sb.append(Integer.toHexString(b.toInt() and 0xFF))
            }
            return sb.toString()
        }
        val sb = StringBuffer()
        for (b in digested) {
            sb.append(Integer.toHexString(0x0F and (b.toInt() shr 4)))
            sb.append(Integer.toHexString(0x0F and b.toInt()))
        }
        return sb.toString()
    }

    // A key whose length is not a multiple of 8 is truncated to the nearest lower multiple of 8.
    fun computeHmac(key: ByteArray, data: ByteArray): ByteArray {
        // Example: a 20-byte key keeps its first 16 bytes, and a 16-byte key is used unchanged. A
        // key under 8 bytes becomes empty, which SecretKeySpec rejects with
        // IllegalArgumentException, and the catches below do not handle that.
        val useKey = if (key.size % 8 != 0) {
            val newLen = key.size - key.size % 8
            Arrays.copyOf(key, newLen)
        } else key
        // A new Mac is made per call. Only a missing algorithm or a rejected key is wrapped as
        // CryptoException.
        return try {
            val spec = SecretKeySpec(useKey, StringConstants.HMAC_ALGORITHM)
            val mac = Mac.getInstance(StringConstants.HMAC_ALGORITHM)
            mac.init(spec)
            mac.doFinal(data)
        } catch (e: NoSuchAlgorithmException) {
            throw CryptoException(StringConstants.MAC_ERROR_MESSAGE, e)
        } catch (e: InvalidKeyException) {
            throw CryptoException(StringConstants.MAC_ERROR_MESSAGE, e)
        }
    }

    /**
     * Single-shot digest. The failure message is DIGEST_FAILED_FORMAT followed by one space, with
     * no values formatted into it.
     */
    fun digest2(input: ByteArray?, algorithm: String): ByteArray {
        return try {
            MessageDigest.getInstance(algorithm).digest(input)
        } catch (e: NoSuchAlgorithmException) {
            throw CryptoException(String.format("%s ", StringConstants.DIGEST_FAILED_FORMAT), e)
        }
    }

    /**
     * Uses the same key truncation as computeHmac. The MAC covers part1 and then part2 with no
     * separator, so it equals computeHmac over their concatenation.
     */
    fun computeHmacParts(
        key: ByteArray,
        part1: ByteArray,
        part2: ByteArray
    ): ByteArray {
        val useKey = if (key.size % 8 != 0) {
            val newLen = key.size - key.size % 8
            Arrays.copyOf(key, newLen)
        } else key
        return try {
            val spec = SecretKeySpec(useKey, StringConstants.HMAC_ALGORITHM)
            val mac = Mac.getInstance(StringConstants.HMAC_ALGORITHM)
            mac.init(spec)
            mac.update(part1)
            mac.update(part2)
            mac.doFinal()
        } catch (e: NoSuchAlgorithmException) {
            throw CryptoException(StringConstants.MAC_ERROR_MESSAGE, e)
        } catch (e: InvalidKeyException) {
            throw CryptoException(StringConstants.MAC_ERROR_MESSAGE, e)
        }
    }

    /**
     * Feeds prefix, middle and suffix into one digest in that order and skips a null prefix or
     * middle, so a null part hashes the same as an empty one. Boundaries are not marked: prefix
     * "ab" with middle "c" hashes like prefix "a" with middle "bc".
     */
    fun digestParts(
        prefix: ByteArray?,
        middle: ByteArray?,
        suffix: ByteArray,
        algorithm: String
    ): ByteArray {
        return try {
            val messageDigest = MessageDigest.getInstance(algorithm)
            if (prefix != null) {
                messageDigest.update(prefix)
            }
            if (middle != null) {
                messageDigest.update(middle)
            }
            messageDigest.update(suffix)
            messageDigest.update("".toByteArray(Charsets.UTF_8))
            messageDigest.digest()
        } catch (e: NoSuchAlgorithmException) {
            throw CryptoException(StringConstants.DIGEST_ERROR_MESSAGE, e)
        }
    }

    /**
     * Both a NullPointerException and a security failure from the parser become CryptoException
     * with KEY_PARSE_ERROR.
     */
    fun parseKey(keyData: ByteArray): CipherKey {
        return try {
            CipherUtil2.parseKey(keyData)
        } catch (e: NullPointerException) {
            throw CryptoException(StringConstants.KEY_PARSE_ERROR, e)
        } catch (e: GeneralSecurityException) {
            throw CryptoException(StringConstants.KEY_PARSE_ERROR, e)
        }
    }

    /**
     * The argument order is reversed when calling sivCipher, which takes the key first. Any
     * GeneralSecurityException it throws becomes CryptoException.
     */
    @Throws(CryptoException::class)
    override fun decryptSiv(encryptedData: ByteArray, secretKey: ByteArray): ByteArray {
        return try {
            sivCipher.decrypt(secretKey, encryptedData)
        } catch (gse: GeneralSecurityException) {
            throw CryptoException(
                StringTable.Decoder.lookup(
                    2821
                ) + StringConstants.encryptWord() + StringConstants.operationFailedSuffix(), gse
            )
        }
    }

    /**
     * Returns a digest of input under the algorithm named by DEFAULT_KEY. No key or cipher is
     * involved, and the result cannot be reversed to the input.
     */
    override fun encrypt(input: ByteArray): ByteArray {
        return digest2(input, StringConstants.DEFAULT_KEY)
    }

    @Throws(CryptoException::class)
    override fun encryptSiv(input: ByteArray, key: ByteArray): ByteArray {
        return try {
            sivCipher.encrypt(key, input)
        } catch (gse: GeneralSecurityException) {
            throw CryptoException(
                "AES/SIV " + StringConstants.decryptWord() + StringConstants.operationFailedSuffix(), gse
            )
        }
    }

    companion object {
        /**
         * Runs one doFinal over the bytes passed as iv and gives init only the key, with no IV
         * parameter. noPadding selects one of two transformation names, and a new Cipher is
         * obtained on every call. Any failure becomes CryptoException naming the transformation
         * and the direction.
         */
        @JvmStatic
        fun aesCipher(
            iv: ByteArray?,
            keyData: ByteArray,
            noPadding: Boolean,
            encrypt: Boolean
        ): ByteArray {
            val cypherName =
                if (noPadding) StringConstants.primaryCipherName() else StringConstants.alternateCipherName()
            return try {
                val cipher = CipherUtil.getCipherOrThrow(cypherName)
                cipher.init(
                    if (encrypt) Cipher.ENCRYPT_MODE else Cipher.DECRYPT_MODE,
                    SecretKeySpec(keyData, StringConstants.keyAlgorithm())
                )
                cipher.doFinal(iv)
            } catch (e: GeneralSecurityException) {
                throw CryptoException(
                    cypherName + (if (encrypt) StringConstants.encryptWord() else StringConstants.decryptWord()) + StringConstants.operationFailedSuffix(),
                    e
                )
            }
        }

        /**
         * Uses the CBC transformation from cbcCipherName, with ivData wrapped as IvParameterSpec.
         * HttpTransport calls it with encrypt false to open response bodies. A wrong-length IV, a
         * bad key or bad padding raises a GeneralSecurityException, which is rewrapped as
         * CryptoException.
         */
        @JvmStatic
        fun aesCbcCipher(
            input: ByteArray,
            keyData: ByteArray,
            ivData: ByteArray,
            encrypt: Boolean
        ): ByteArray {
            val cypherName = StringConstants.cbcCipherName()
            return try {
                val cipher = CipherUtil.getCipherOrThrow(cypherName)
                cipher.init(
                    if (encrypt) Cipher.ENCRYPT_MODE else Cipher.DECRYPT_MODE,
                    SecretKeySpec(keyData, StringConstants.keyAlgorithm()),
                    IvParameterSpec(ivData)
                )
                cipher.doFinal(input)
            } catch (e: GeneralSecurityException) {
                throw CryptoException(
                    cypherName + (if (encrypt) StringConstants.encryptWord() else StringConstants.decryptWord()) + StringConstants.operationFailedSuffix(),
                    e
                )
            }
        }
    }
}
