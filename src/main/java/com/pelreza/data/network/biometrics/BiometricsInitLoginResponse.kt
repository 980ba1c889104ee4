/*
 * Reply to starting a biometric login; its client id and secret match fields of
 * BiometricsLoginStatusRequest.
 */
package com.pelreza.data.network.biometrics

import com.google.gson.annotations.SerializedName

data class BiometricsInitLoginResponse(
    @SerializedName("status") val status: String,
    @SerializedName("client_id") val clientId: String,
    @SerializedName("client_secret") val clientSecret: String
)
