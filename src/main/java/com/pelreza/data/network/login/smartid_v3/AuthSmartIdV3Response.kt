/*
 * Holds a parsed reply with a client id and secret pair plus a DynamicLink typed from
 * CheckLoginStatusResponse.
 */
package com.pelreza.data.network.login.smartid_v3

import com.pelreza.data.network.login.CheckLoginStatusResponse
import com.google.gson.annotations.SerializedName

/**
 * Fields are declared non-null, but Gson can still leave them null when the JSON lacks a key.
 */
data class AuthSmartIdV3Response(
    @SerializedName("client_id") val clientId: String,
    @SerializedName("client_secret") val clientSecret: String,
    @SerializedName("dynamicLink") val dynamicLink: CheckLoginStatusResponse.DynamicLink
) {
    override fun toString(): String {
        return "AuthSmartIdV3Response(clientId=$clientId, clientSecret=$clientSecret, dynamicLink=$dynamicLink)"
    }
}
