package com.pelreza.app.navigation

import com.pelreza.presentation.features.documentview.DocumentViewFragment.LayoutTab

/**
 * Opens the document view of the signing with [token], on [tab] (the overview when null).
 */
data class RouteDocumentView(
    val token: String,
    val sharedByExpanded: Boolean,
    val tab: LayoutTab? = null
) : NavigationRoute
