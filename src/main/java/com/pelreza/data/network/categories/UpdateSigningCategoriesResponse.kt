/*
 * Reply body for that update, holding only a status string.
 */
package com.pelreza.data.network.categories

data class UpdateSigningCategoriesResponse(
    val status: String
)
