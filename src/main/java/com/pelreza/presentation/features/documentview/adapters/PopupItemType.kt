/*
 * Lists the participant popup options and the document menu actions, and maps each one to its
 * title string through res(). The when in res() covers every constant with no else branch, so
 * adding a constant without its string stops the build. PopupItem calls res() once, when it is
 * constructed.
 */
package com.pelreza.presentation.features.documentview.adapters

import androidx.annotation.StringRes
import com.pelreza.R

enum class PopupItemType {
    POPUP_METADATA,
    POPUP_CHANGE_ROLE,
    POPUP_SEND_REMINDER,
    POPUP_REMOVE_PARTICIPANT,
    MENU_ITEM_SHARE,
    MENU_ITEM_DOWNLOAD,
    MENU_ITEM_DELETE_FOR_ALL,
    MENU_ITEM_DELETE_FOR_ME,
    MENU_ITEM_REMIND_ALL,
    ;

    @StringRes
    fun res(): Int = when (this) {
        POPUP_METADATA -> R.string.participant_options_show_metadata
        POPUP_CHANGE_ROLE -> R.string.participant_options_change_role
        POPUP_SEND_REMINDER -> R.string.participant_options_remind
        POPUP_REMOVE_PARTICIPANT -> R.string.participant_options_remove
        MENU_ITEM_SHARE -> R.string.settings_share
        MENU_ITEM_DOWNLOAD -> R.string.settings_download
        MENU_ITEM_DELETE_FOR_ALL -> R.string.settings_delete_all
        MENU_ITEM_DELETE_FOR_ME -> R.string.settings_delete_for_me
        MENU_ITEM_REMIND_ALL -> R.string.settings_remind_all
    }
}
