/*
 * Holds the outcome of a SignicatId authentication step for sending to the server, and Gson maps
 * each annotated field to the JSON key named in its SerializedName annotation.
 */
package com.pelreza.data.network.signicatid

import com.pelreza.utils.gson.Exclude
import com.google.gson.annotations.SerializedName
import strings.StringTable

/**
 * isLogin and deviceId have no defaults, so every caller must pass both, though deviceId may be
 * null. toString begins with a StringTable entry.
 */
data class SignicatIdAuthRequest(

    @Exclude
    val isLogin: Boolean,

    @SerializedName("code")
    val signicatIdCode: String? = null,

    @SerializedName("error")
    val error: String? = null,

    @SerializedName("sessionId")
    val sessionId: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("device_id")
    val deviceId: String?,

    @SerializedName("method")
    val method: String? = null,
) {
    // Leaves out isLogin, deviceId and method
    override fun toString(): String =
        "${StringTable.get(1168)}$signicatIdCode, error=$error, sessionId=$sessionId, status=$status)"
}
