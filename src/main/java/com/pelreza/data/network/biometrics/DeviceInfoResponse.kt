/*
 * Holds the Gson-mapped reply about a device's biometric state: a status string, three biometric
 * flags and a country code, the only field declared nullable.
 */
package com.pelreza.data.network.biometrics

import com.google.gson.annotations.SerializedName

data class DeviceInfoResponse(
    @SerializedName("status")
    val status: String,

    @SerializedName("is_biometric_login_pending")
    val isBiometricLoginPending: Boolean,

    @SerializedName("is_biometric_device_registered")
    val isDeviceRegistered: Boolean,

    @SerializedName("is_biometric_enabled")
    val isBiometricEnabled: Boolean,

    @SerializedName("country_code")
    val countryCode: String?
)
