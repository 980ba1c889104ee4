package com.pelreza.menu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pelreza.R

/**
 * One row of the side menu: its text, its icon, the event a tap sends and whether a divider goes
 * above it in the footer.
 */
enum class MenuItem(
    @StringRes val title: Int,
    @DrawableRes val icon: Int,
    val event: DrawerEvent,
    val hasDivider: Boolean = false
) {
    DASHBOARD(R.string.side_menu_dashboard, R.drawable.ic_tab_dashboard, DrawerEvent.NavDashboard),
    DOCUMENTS(R.string.side_menu_documents, R.drawable.ic_overview, DrawerEvent.NavDocuments),
    UPLOAD_NEW(R.string.side_menu_upload, R.drawable.ic_upload, DrawerEvent.NavUploadNew),
    VALIDATE(R.string.side_menu_validate, R.drawable.ic_validate_document, DrawerEvent.NavValidate),
    SETTINGS(R.string.side_menu_profile_settings, R.drawable.ic_settings, DrawerEvent.Settings, hasDivider = true),
    NEWS(R.string.side_menu_news, R.drawable.ic_news, DrawerEvent.News),
    SUPPORT(R.string.side_menu_help, R.drawable.ic_question_mark, DrawerEvent.Help),
    LOGOUT(R.string.side_menu_logout, R.drawable.ic_log_out, DrawerEvent.Logout, hasDivider = true),
    SWITCHER_MENU(R.string.side_menu_switch_account, R.drawable.ic_account_switch, DrawerEvent.MenuState),
    SWITCHER_ACCOUNTS(R.string.side_menu_switch_account_back, R.drawable.ic_arrow_left, DrawerEvent.MenuState)
}
