package com.pelreza.presentation.features.commonviews.error_view

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pelreza.R

/**
 * The kinds of message InformationView shows: its default title, colours, icon and background.
 */
enum class InformationType(
    @StringRes val title: Int,
    @ColorRes val titleColor: Int,
    @ColorRes val messageColor: Int,
    @ColorRes val iconsColor: Int,
    @DrawableRes val iconResId: Int,
    @DrawableRes val backgroundResId: Int,
) {
    ERROR(
        R.string.toast_title_error, R.color.toast_title_error, R.color.toast_message_error,
        R.color.toast_tint_error, R.drawable.ic_error_mark, R.drawable.toast_background_red
    ),
    WARNING(
        R.string.toast_title_warning, R.color.toast_title_warning, R.color.toast_message_warning,
        R.color.toast_tint_warning, R.drawable.ic_warning_mark, R.drawable.toast_background_orange
    ),
    INFO(
        R.string.toast_title_information, R.color.toast_title_information, R.color.toast_message_information,
        R.color.toast_tint_information, R.drawable.ic_information_mark, R.drawable.toast_background_blue
    ),
    SUCCESS(
        R.string.toast_title_success, R.color.toast_title_success, R.color.toast_message_success,
        R.color.toast_tint_success, R.drawable.ic_check, R.drawable.toast_background_green
    ),
    REMINDER(
        R.string.reminders_already_sent_toast_title, R.color.toast_title_information, R.color.toast_message_information,
        R.color.toast_tint_information, R.drawable.ic_information_mark, R.drawable.toast_background_reminder
    ),
    CUSTOM(
        R.string.custom_toast_title, R.color.toast_title_custom, R.color.toast_message_custom,
        R.color.toast_tint_custom, R.drawable.ic_information_mark, R.drawable.toast_background_grey
    ),
}
