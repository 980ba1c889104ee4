/*
 * Holds listing screen state: list size, search visibility, all-categories selection.
 */
package com.pelreza.presentation.features.listing

data class ListingViewData(
    val listSize: Int? = null,
    var searchVisible: Boolean = false,
    val isAllCategoriesSelected: Boolean = true,
)
