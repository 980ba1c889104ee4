/*
 * Carries an eparaksts_code or error for authentication; isLogin is marked @Exclude, and toString
 * prints only the code and error fields.
 */
package com.pelreza.data.network.eparaksts

import app.strings.StringTable
import com.pelreza.utils.gson.Exclude
import com.google.gson.annotations.SerializedName

data class EparakstsAuthRequest(
    @Exclude val isLogin: Boolean,
    @SerializedName("eparaksts_code") val eparakstsCode: String?,
    @SerializedName("error") val error: String?
) {
    override fun toString(): String =
        StringTable.get(3237) + eparakstsCode + ", error=" + error + ")"
}
