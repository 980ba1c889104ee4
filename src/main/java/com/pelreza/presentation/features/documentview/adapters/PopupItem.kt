package com.pelreza.presentation.features.documentview.adapters

import androidx.annotation.StringRes

/**
 * A popup menu entry whose title string is resolved once from its type when it is created, with
 * separate locked and disabled flags.
 */
class PopupItem(val type: PopupItemType, val isLocked: Boolean = false, val isDisabled: Boolean = false) {
    @StringRes
    val titleRes: Int = type.res()
}
