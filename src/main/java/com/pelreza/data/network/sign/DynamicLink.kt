/*
 * Holds the three link forms Gson reads from a dynamicLink JSON object: qr, web2app and app2app.
 */
package com.pelreza.data.network.sign

import com.google.gson.annotations.SerializedName

data class DynamicLink(
    @SerializedName("qr")
    val qr: String,
    @SerializedName("web2app")
    val web2app: String,
    @SerializedName("app2app")
    val app2app: String
) {

    /**
     * Same layout as the generated data class text, except each value is wrapped in single quotes.
     */
    override fun toString(): String {
        return "DynamicLink(qr='$qr', web2app='$web2app', app2app='$app2app')"
    }
}
