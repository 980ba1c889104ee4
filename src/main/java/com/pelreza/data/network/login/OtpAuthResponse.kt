/*
 * Holds a server reply: a status plus a client id and secret, each null when the JSON lacks its
 * key.
 */
package com.pelreza.data.network.login

import com.google.gson.annotations.SerializedName
import strings.StringTable

data class OtpAuthResponse(

        val status: String?,
        @SerializedName("client_id")
        val clientID: String? = null,
        @SerializedName("client_secret")
        val clientSecret: String? = null
) {
    /**
     * Builds the text from a StringTable prefix followed by the three fields in order.
     */
    override fun toString(): String {
        return StringTable.get(472) + status + ", clientID=" + clientID + ", clientSecret=" + clientSecret + ")"
    }
}
