/*
 * Carries a listing page number with optional search and category filters, both null by default.
 */
package com.pelreza.data.network.listing

data class GetListingRequest(
  val page: Long,
  val searchQuery: String? = null,
  val categoryToken: String? = null
) {

}
