/*
 * Holds a nonce reply parsed by Gson: a status, plus the id and the nonce.
 */
package com.pelreza.data.network.integrity

import com.google.gson.annotations.SerializedName

data class NonceResponse(
    val status: String,
    @SerializedName("id") val id: String,
    @SerializedName("nonce") val nonce: String
)
