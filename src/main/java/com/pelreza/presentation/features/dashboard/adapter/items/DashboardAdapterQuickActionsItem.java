/*
 * Marker type for the quick-actions dashboard entry, with no members.
 */
package com.pelreza.presentation.features.dashboard.adapter.items;

public final class DashboardAdapterQuickActionsItem implements DashboardAdapterItem {
}
