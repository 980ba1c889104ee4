/*
 * Returns one page of contacts plus total_pages for further paging.
 */
package com.pelreza.data.network.contacts

import com.google.gson.annotations.SerializedName

class GetAddressBookResponse(
    val contacts: List<Contact>,
    @SerializedName("total_pages") val totalPages: Int
)
