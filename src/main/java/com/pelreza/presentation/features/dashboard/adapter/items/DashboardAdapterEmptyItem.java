/*
 * Marker type for an empty dashboard entry, carrying no data.
 */
package com.pelreza.presentation.features.dashboard.adapter.items;

public final class DashboardAdapterEmptyItem implements DashboardAdapterItem {
}
