/*
 * Login status request holding client credentials and a grant type, plus a device id that, unlike
 * the other fields, may be null.
 */
package com.pelreza.data.network.biometrics

import com.google.gson.annotations.SerializedName

data class BiometricsLoginStatusRequest(
    @SerializedName("client_id") val clientId: String,
    @SerializedName("client_secret") val clientSecret: String,
    @SerializedName("grant_type") val grantType: String,
    @SerializedName("device_id") val deviceId: String?,
)
