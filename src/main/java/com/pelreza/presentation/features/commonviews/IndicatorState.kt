/*
 * Maps each toolbar indicator state to the drawable resource shown for it.
 */
package com.pelreza.presentation.features.commonviews

import com.pelreza.R

enum class IndicatorState(val image: Int) {
    ACTIVE(R.drawable.ic_toolbar_indicator_solid),
    SELECTED(R.drawable.ic_toolbar_indicator_active),
    INACTIVE(R.drawable.ic_toolbar_indicator_inactive)
}
