/*
 * Parsed registration reply holding an access and refresh token pair, token metadata, a status and
 * the user, reusing the User type from CheckLoginStatusResponse.
 */
package com.pelreza.data.network.registration

import com.pelreza.data.network.login.CheckLoginStatusResponse
import com.google.gson.annotations.SerializedName

data class RegistrationResponse(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("expires_in") val expiresIn: Long?,
    @SerializedName("token_type") val tokenType: String,
    @SerializedName("scope") val scope: String?,
    @SerializedName("refresh_token") val refreshToken: String,
    @SerializedName("status") val status: String,
    @SerializedName("user") val user: CheckLoginStatusResponse.User
) {
    override fun toString(): String {
        return "RegistrationResponse(accessToken=$accessToken, expiresIn=$expiresIn, tokenType=$tokenType, scope=$scope, refreshToken=$refreshToken, status=$status, user=$user)"
    }
}
