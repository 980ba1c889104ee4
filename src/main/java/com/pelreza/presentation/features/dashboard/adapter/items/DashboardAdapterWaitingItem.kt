/*
 * Dashboard row item holding the preformatted count texts for waiting-for-me and
 * waiting-for-others.
 */
package com.pelreza.presentation.features.dashboard.adapter.items

data class DashboardAdapterWaitingItem(
        val waitingForMeValueText: String,
        val waitingForOthersValueText: String
) : DashboardAdapterItem
