package com.dortatix.documentscanner.ui

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.dortatix.documentscanner.R

/**
 * The look of an information toast: tint of its icons, its icon and its card background.
 */
enum class InformationType(
    @ColorRes val iconsColor: Int,
    @DrawableRes val iconResId: Int,
    @DrawableRes val backgroundResId: Int,
) {
    ERROR(R.color.toast_tint_error, R.drawable.ic_error_mark, R.drawable.toast_background_red),
}
