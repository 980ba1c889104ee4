/*
 * Asks for the state of one registration, identified by its id.
 */
package com.pelreza.data.network.biometrics

import com.google.gson.annotations.SerializedName

data class BiometricsRegisterStatusRequest(
    @SerializedName("registration_id") val registrationId: String,
)
