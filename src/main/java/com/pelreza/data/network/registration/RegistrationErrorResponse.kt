/*
 * Error body with a status, a message and a numeric error_code, where status and message keep
 * their Kotlin names as JSON keys.
 */
package com.pelreza.data.network.registration

import com.google.gson.annotations.SerializedName

data class RegistrationErrorResponse(
    val status: String,
    val message: String,
    @SerializedName("error_code") val errorCode: Int
) {
    override fun toString(): String {
        return "RegistrationErrorResponse(status=$status, message=$message, errorCode=$errorCode)"
    }
}
