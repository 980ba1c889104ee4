/*
 * Request body carrying the device id that starts a biometric login.
 */
package com.pelreza.data.network.biometrics

import com.google.gson.annotations.SerializedName

data class BiometricsInitLoginRequest(
    @SerializedName("device_id") val deviceId: String
)
