/*
 * Empty interface that the three dashboard entry classes here implement.
 */
package com.pelreza.presentation.features.dashboard.adapter.items;

public interface DashboardAdapterItem {
}
