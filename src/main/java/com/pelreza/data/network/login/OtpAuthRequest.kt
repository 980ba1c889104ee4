/*
 * Models the request bodies for a code-based sign-in as one sealed Parcelable hierarchy, so any
 * step can travel in a Bundle or Intent as a single type. Gson SerializedName annotations map each
 * Kotlin property to its JSON key, so the two names can differ, as with requireUniqueEmail.
 */
package com.pelreza.data.network.login

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Being sealed, every subtype is declared here, so a when over the four request kinds can be
 * exhaustive without an else branch.
 */
sealed class OtpAuthRequest : Parcelable {

    @Parcelize
    data class Init(
            @SerializedName("email")
            val email: String,
            @SerializedName("country")
            val country: String,
            @SerializedName("requireUniqueUserEmail")
            val requireUniqueEmail: Boolean
    ) : OtpAuthRequest()

    @Parcelize
    data class Register(
            @SerializedName("client_id")
            val clientId: String,
            @SerializedName("client_secret")
            val clientSecret: String,
            @SerializedName("firstname")
            val firstName: String,
            @SerializedName("lastname")
            val lastName: String,
            @SerializedName("phone")
            val phoneNumber: String,
            @SerializedName("termsAccepted")
            val termsAccepted: Boolean,
            @SerializedName("getNewsletters")
            val getNewsletters: Boolean
    ) : OtpAuthRequest()

    /**
     * deviceId is the only nullable field; with Gson's default settings a null value is left out
     * of the JSON body.
     */
    @Parcelize
    data class Verify(
            @SerializedName("grant_type")
            val grantType: String,
            @SerializedName("client_id")
            val clientId: String,
            @SerializedName("client_secret")
            val clientSecret: String,
            @SerializedName("verification_code")
            val verificationCode: String,
            @SerializedName("device_id")
            val deviceId: String?
    ) : OtpAuthRequest()

    /**
     * Unlike Verify, this sends the code under the camel-case key verificationCode and carries no
     * device id.
     */
    @Parcelize
    data class VerifyPhone(
            @SerializedName("grant_type")
            val grantType: String,
            @SerializedName("client_id")
            val clientId: String,
            @SerializedName("client_secret")
            val clientSecret: String,
            @SerializedName("verificationCode")
            val verificationCode: String
    ) : OtpAuthRequest()

}
