/*
 * Reply to starting registration; its registration_id matches the field
 * BiometricsRegisterStatusRequest sends, beside an activation code.
 */
package com.pelreza.data.network.biometrics

import com.google.gson.annotations.SerializedName

data class BiometricsInitRegisterResponse(
    @SerializedName("status") val status: String,
    @SerializedName("activation_code") val activationCode: String,
    @SerializedName("registration_id") val registrationId: String
)
