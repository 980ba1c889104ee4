/*
 * Dashboard row item that carries one listing signing document for display.
 */
package com.pelreza.presentation.features.dashboard.adapter.items

import com.pelreza.data.network.listing.GetListingResponse

data class DashboardAdapterDocumentItem(
        val document: GetListingResponse.Signing
) : DashboardAdapterItem
