/*
 * Request body that begins biometric registration, sending device id, type, token and name under
 * snake_case JSON keys.
 */
package com.pelreza.data.network.biometrics

import com.google.gson.annotations.SerializedName

data class BiometricsInitRegisterRequest(
    @SerializedName("device_id") val deviceId: String,
    @SerializedName("type") val type: String,
    @SerializedName("token") val token: String,
    @SerializedName("name") val name: String
)
