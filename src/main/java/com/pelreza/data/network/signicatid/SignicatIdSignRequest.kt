/*
 * Holds the outcome of a SignicatId signing step, and Gson writes each annotated field under the
 * JSON key named in its SerializedName annotation.
 */
package com.pelreza.data.network.signicatid

import com.pelreza.utils.gson.Exclude
import com.google.gson.annotations.SerializedName

/**
 * signingToken is the only required, non-null parameter, and every other field defaults to null.
 */
data class SignicatIdSignRequest(

    @Exclude
    val signingToken: String,

    @SerializedName("code")
    val signicatIdCode: String? = null,

    @SerializedName("error")
    val error: String? = null,

    @SerializedName("sessionId")
    val sessionId: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("type")
    val type: String? = null,
) {
    // Leaves out the signing token
    override fun toString(): String =
        "SignicatIdSignStatusRequest(signicatIdCode=$signicatIdCode, error=$error, sessionId=$sessionId, status=$status, type=$type)"
}
