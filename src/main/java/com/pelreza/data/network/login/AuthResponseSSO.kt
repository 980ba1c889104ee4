/*
 * Response body whose JSON key url is exposed as redirectUri.
 */
package com.pelreza.data.network.login

import com.google.gson.annotations.SerializedName

data class AuthResponseSSO(
    @SerializedName("url")
    val redirectUri: String
)
