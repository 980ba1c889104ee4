/*
 * Request bodies for code verification, one Parcelable subclass per identity method, each sending
 * a nullable code key through Gson.
 */
package com.pelreza.data.network.login

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

sealed class AuthVerifyCodeRequest : Parcelable {
    @Parcelize
    data class Audkenni(
        @SerializedName("code")
        val code: String?
    ) : AuthVerifyCodeRequest()

    @Parcelize
    data class MobileId(
        @SerializedName("code")
        val code: String?,
        @SerializedName("phone")
        val phone: String?
    ) : AuthVerifyCodeRequest()

    /**
     * country_code goes alongside the code here, as phone does for MobileId.
     */
    @Parcelize
    data class SmartId(
        @SerializedName("code")
        val code: String?,
        @SerializedName("country_code")
        val countryCode: String?
    ) : AuthVerifyCodeRequest()
}
