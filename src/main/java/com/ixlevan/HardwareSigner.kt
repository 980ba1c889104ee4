/*
 * Signs the given bytes with the key store's key when the version string s is at least the
 * minimum. It records the outcome as a NamedKey status, together with the signature, or null when
 * signing is skipped or fails.
 */
package com.ixlevan

import java.io.IOException
import java.security.GeneralSecurityException

class HardwareSigner(val keyStore : KeySpec, bs: ByteArray?, s: String) {

    val signature: ByteArray?
    val result : NamedKey

    init {
        var splitVersion = s.split(StringTable.decoder.decode(1786))
        var minimumVersion = "3.8.0".split(StringTable.decoder.decode(1786))
        // versions below 3.8.0 are reported as not activated with a hardware key
        if (splitVersion[0].toInt() > minimumVersion[0].toInt() || (splitVersion[0].toInt() == minimumVersion[0].toInt() && splitVersion[1].toInt() >= minimumVersion[1].toInt())) {
            val data = signData(bs)
            result = data.first
            signature = data.second
        } else {
            result = NamedKey(StatusCode.INFO_NOT_ACTIVATED_WITH_HW_KEY, s)
            signature = null
        }
    }

    fun signData(bs: ByteArray?) : Pair<NamedKey, ByteArray?>  {
        try {
            val signed = keyStore.sign(bs)
            return Pair(NamedKey(StatusCode.OK, "Signed " + bs?.size + " bytes in secure hardware."), signed)
        } catch (uoe: UnsupportedOperationException) {
            // Failures become statuses rather than exceptions. Key-retrieval problems and runtime
            // signing errors get different codes.
            return Pair(NamedKey(StatusCode.INFO_NO_OPERATING_SYSTEM_SUPPORT, uoe.toString()), null)
        } catch (gse: GeneralSecurityException) {
            return Pair(NamedKey(StatusCode.ERR_RETRIEVE_PRIVATE_KEY_REF_FAILED, ErrorText.describe(gse)), null)
        } catch (ioe: IOException) {
            return Pair(NamedKey(StatusCode.ERR_RETRIEVE_PRIVATE_KEY_REF_FAILED, ErrorText.describe(ioe)), null)
        } catch (e: RuntimeException) {
            return Pair(NamedKey(StatusCode.ERR_SIGN_OPERATION_FAILED, ErrorText.describe(e)), null)
        }

    }

}
