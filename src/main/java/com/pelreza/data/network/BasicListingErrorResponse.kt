/*
 * Gson-parsed error body from listing calls, including OAuth-style error fields.
 */
package com.pelreza.data.network

import com.google.gson.annotations.SerializedName

class BasicListingErrorResponse(
    val error: String?,
    val error_description: String?,
    val message: String?,
    @SerializedName("error_code")
    val errorCode: Int?,
)
