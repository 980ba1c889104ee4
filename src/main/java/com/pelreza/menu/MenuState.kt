package com.pelreza.menu

/**
 * What the side menu shows below the current account: the navigation items or the other accounts.
 */
enum class MenuState {
    NAVIGATION,
    ACCOUNTS
}
