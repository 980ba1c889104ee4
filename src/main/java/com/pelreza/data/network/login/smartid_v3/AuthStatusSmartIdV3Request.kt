/*
 * Request body that sends a grant type with the client id and secret, serialized by Gson under
 * snake_case keys.
 */
package com.pelreza.data.network.login.smartid_v3

import com.google.gson.annotations.SerializedName

data class AuthStatusSmartIdV3Request(
    @SerializedName("grant_type") val grantType: String,
    @SerializedName("client_id") val clientId: String,
    @SerializedName("client_secret") val clientSecret: String
) {
    /**
     * Each value is printed inside single quotes.
     */
    override fun toString(): String {
        return "AuthStatusSmartIdV3Request(grantType='$grantType', clientId='$clientId', clientSecret='$clientSecret')"
    }
}
