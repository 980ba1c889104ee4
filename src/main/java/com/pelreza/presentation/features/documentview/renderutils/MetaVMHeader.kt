/*
 * Header row model with title, text colour and optional icon.
 */
package com.pelreza.presentation.features.documentview.renderutils

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class MetaVMHeader(
    @DrawableRes val iconRes: Int = 0,
    @ColorRes val colorResText: Int,
    val title: String
) : MetaViewModel(MetaViewModelType.HEADER) {
    /**
     * Zero, the default, means no icon.
     */
    val isIcon = iconRes > 0
}
