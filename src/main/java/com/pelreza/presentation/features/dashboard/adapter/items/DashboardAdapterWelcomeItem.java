/*
 * Marker type for the welcome dashboard entry, with no members.
 */
package com.pelreza.presentation.features.dashboard.adapter.items;

public final class DashboardAdapterWelcomeItem implements DashboardAdapterItem {
}
