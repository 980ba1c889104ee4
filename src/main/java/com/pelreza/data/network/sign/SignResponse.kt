/*
 * Reply to starting a signing: a status, an optional control code and optional dynamic links.
 */
package com.pelreza.data.network.sign

import com.google.gson.annotations.SerializedName

data class SignResponse(
    val status: String,
    @SerializedName("control_code")
    val controlCode: String?,
    @SerializedName("dynamicLink")
    var dynamicLink: DynamicLink?
)
