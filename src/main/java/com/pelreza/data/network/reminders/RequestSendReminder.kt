/*
 * Request body for sending a signing reminder; every field is optional and defaults to null.
 */
package com.pelreza.data.network.reminders

import com.google.gson.annotations.SerializedName

data class RequestSendReminder(
    val token: String? = null,
    @SerializedName("signer")
    val signerToken: String? = null,
    @SerializedName("email")
    val signerEmail: String? = null,
    @SerializedName("message")
    val message: String? = null,
    val signings: List<String>? = null
)
