/*
 * Gson response giving a status and an optional page to redirect to.
 */
package com.pelreza.data.network.listing

import com.google.gson.annotations.SerializedName

data class UpdateAccessManagementResponse(
    val status: String,
    @SerializedName("redirect_page")
    val redirectPage: String?
)
