/*
 * Gson-mapped error body whose error_description fills message and error_code fills errorCode; all
 * nullable.
 */
package com.pelreza.data.network.categories

import com.google.gson.annotations.SerializedName

data class CategoriesErrorResponse(
    val error: String?,
    @SerializedName("error_description")
    val message: String?,
    @SerializedName("error_code")
    val errorCode: Int?
)
