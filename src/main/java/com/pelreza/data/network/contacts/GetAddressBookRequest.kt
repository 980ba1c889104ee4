/*
 * Asks for one page of contacts, optionally filtered by category token and query.
 */
package com.pelreza.data.network.contacts

import com.google.gson.annotations.SerializedName

class GetAddressBookRequest(
    val page: Int,
    @SerializedName("category_token") val categoryToken: String? = null,
    var query: String? = null
)
