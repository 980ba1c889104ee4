/*
 * Status of a signing poll for EIdStatus: "waiting" and "ok" each match one check, and any other
 * status matches neither.
 */
package com.pelreza.data.network.sign

import com.pelreza.data.repository.e_id.EIdStatus
import com.google.gson.annotations.SerializedName

data class SignStatusResponse(
    val status: String,
    val message: String?,
    @SerializedName("error_code")
    val errorCode: Int?,
    @SerializedName("dynamicLink")
    val dynamicLink: DynamicLink?
) : EIdStatus {
    override fun isWaiting() = status.contentEquals("waiting")
    override fun isSuccess() = status.contentEquals("ok")
}
