package com.pelreza.presentation.features.dashboard.adapter.items

/**
 * Dashboard section title, shown as given.
 */
data class DashboardAdapterHeaderItem(
        val text: String
) : DashboardAdapterItem
