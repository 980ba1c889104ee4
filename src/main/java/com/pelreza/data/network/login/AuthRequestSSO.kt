/*
 * Request bodies for a single sign-on flow. Gson serializes each one under the given JSON keys,
 * and each is Parcelable through the Parcelize plugin.
 */
package com.pelreza.data.network.login

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

sealed class AuthRequestSSO : Parcelable {
    @Parcelize
    data class Init(
        @SerializedName("email")
        val email: String
    ) : AuthRequestSSO()

    /**
     * Only departmentToken must be non-null. deviceId has no default and must be passed, though it
     * may be null; the other fields default to null.
     */
    @Parcelize
    data class CheckStatus(
        @SerializedName("departmentToken")
        val departmentToken: String,
        @SerializedName("device_id")
        val deviceId: String?,
        @SerializedName("code")
        val code: String? = null,
        @SerializedName("state")
        val state: String? = null,
        @SerializedName("error")
        val error: String? = null,
        @SerializedName("error_description")
        val errorDescription: String? = null
    ) : AuthRequestSSO()
}
