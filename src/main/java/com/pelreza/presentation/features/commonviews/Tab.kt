/*
 * Defines the app's tabs, tying each tab's label string and icon drawable to the id of its
 * navigation item, so both can be looked up from that id.
 */
package com.pelreza.presentation.features.commonviews

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.pelreza.R

enum class Tab(
    @StringRes val nameId: Int,
    @DrawableRes val iconId: Int,
    @IdRes val navigationItemId: Int
) {
    DASHBOARD(
        R.string.tab_dashboard,
        R.drawable.ic_tab_dashboard,
        R.id.nav_tab_dashboard
    ),
    DOCUMENTS(
        R.string.documents,
        R.drawable.ic_overview,
        R.id.nav_tab_documents
    );

    companion object
}
