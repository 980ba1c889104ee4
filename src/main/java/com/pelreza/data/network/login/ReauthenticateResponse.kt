/*
 * Token response parsed by Gson; accessToken, tokenType and refreshToken are declared non-null,
 * while expiresIn and scope may be null.
 */
package com.pelreza.data.network.login

import com.google.gson.annotations.SerializedName

data class ReauthenticateResponse(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("expires_in") val expiresIn: Long?,
    @SerializedName("token_type") val tokenType: String,
    @SerializedName("scope") val scope: String?,
    @SerializedName("refresh_token") val refreshToken: String,
)
