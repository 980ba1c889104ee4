/*
 * Registration status reply with an optional status and a state.
 */
package com.pelreza.data.network.biometrics

import com.google.gson.annotations.SerializedName

data class BiometricsRegisterStatusResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("state") val state: String
) {
    /**
     * True only for exactly "success"; a null status or other text gives false.
     */
    fun isSuccess() = status?.contentEquals("success") ?: false
}
