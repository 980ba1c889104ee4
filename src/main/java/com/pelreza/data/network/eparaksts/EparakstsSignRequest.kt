/*
 * Carries an eparaksts_code or error for signing, plus a signingToken marked @Exclude; toString
 * leaves out the token and prints the code and error.
 */
package com.pelreza.data.network.eparaksts

import com.pelreza.utils.gson.Exclude
import com.google.gson.annotations.SerializedName

data class EparakstsSignRequest(
    @Exclude val signingToken: String,
    @SerializedName("eparaksts_code") val eparakstsCode: String?,
    @SerializedName("error") val error: String?
) {
    override fun toString(): String =
        "EparakstsLoginStatusRequest(eparakstsCode=" + eparakstsCode + ", error=" + error + ")"
}
