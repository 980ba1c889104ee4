/*
 * Request body for reauthentication with snake_case keys such as grant_type and refresh_token;
 * every field is optional and defaults to null.
 */
package com.pelreza.data.network.login

import com.google.gson.annotations.SerializedName

data class ReauthenticateRequest(
    @SerializedName("grant_type") val grantType: String? = null,
    @SerializedName("client_id") val clientId: String? = null,
    @SerializedName("client_secret") val clientSecret: String? = null,
    @SerializedName("refresh_token") val refreshToken: String? = null,
)
