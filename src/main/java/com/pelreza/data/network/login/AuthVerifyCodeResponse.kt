/*
 * Response body from code verification, with its JSON keys mapped by Gson.
 */
package com.pelreza.data.network.login

import com.google.gson.annotations.SerializedName

/**
 * status has no SerializedName, so Gson reads it under the key status.
 */
data class AuthVerifyCodeResponse(
    @SerializedName("control_code")
    val controlCode: String,
    @SerializedName("client_id")
    val clientId: String,
    @SerializedName("client_secret")
    val clientSecret: String,
    @SerializedName("dtbs")
    val dtbs: String?=null,
    val status: String?=null
)
