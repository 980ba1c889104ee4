/*
 * Registration body holding client credentials, an email and a newsletter flag, with only the
 * credentials renamed to snake_case keys.
 */
package com.pelreza.data.network.registration

import com.google.gson.annotations.SerializedName

data class RegistrationRequest(
    @SerializedName("client_id") val clientId: String,
    @SerializedName("client_secret") val clientSecret: String,
    val email: String,
    val newsletter: Boolean
) {
    override fun toString(): String {
        // newsletter is quoted too, so true prints as 'true'.
        return "RegistrationRequest(clientId='$clientId', clientSecret='$clientSecret', email='$email', newsletter='$newsletter')"
    }
}
