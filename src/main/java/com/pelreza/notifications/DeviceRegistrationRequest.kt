/*
 * Body for device registration; Gson writes each field under its annotated JSON key.
 */
package com.pelreza.notifications

import com.google.gson.annotations.SerializedName

data class DeviceRegistrationRequest(
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("type")
    val type: String,
    @field:SerializedName("token")
    val token: String
)
