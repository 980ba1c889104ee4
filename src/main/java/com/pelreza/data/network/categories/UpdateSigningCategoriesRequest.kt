/*
 * Request body carrying a list of category strings to send.
 */
package com.pelreza.data.network.categories

data class UpdateSigningCategoriesRequest(
    val categories: List<String>
)
