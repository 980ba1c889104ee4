/*
 * Builds the navigation drawer's content with Compose. DrawerMainContent collects several state
 * flows from MainViewModel and passes their current values to Menu. Menu stacks a logo, the
 * current account header and an animated area that switches between the navigation list and the
 * account list by MenuState. Every click travels upward as a DrawerEvent through the callback.
 * None of these functions changes the view model, so switching the menu state or account depends
 * on the caller handling those events.
 */
package com.pelreza.menu

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.pelreza.R
import com.pelreza.presentation.features.MainViewModel
import com.pelreza.presentation.features.upload.compose_views.DividerComposable

@Composable
fun DrawerMainContent(
    viewModel: MainViewModel,
    onDrawerEvent: (DrawerEvent) -> Unit,
) {
    // All flows are collected before the early return below, so the same subscriptions are made on
    // every recomposition whether or not an account is present.
    val currentItem by viewModel.currentItem.collectAsState()
    val accounts by viewModel.accounts.collectAsState()
    val menuItems by viewModel.menuNavItems.collectAsState()
    val menuFooterItems by viewModel.menuFooterItems.collectAsState()
    val selectedMenuItemPos by viewModel.selectedMenuItem.collectAsState()
    val menuState by viewModel.menuState.collectAsState()
    // Nothing is drawn until a current account exists; this is what makes the data!! in Menu hold
    // when Menu is reached through this function.
    if (currentItem == null) return
    Menu(currentItem, menuState, menuItems, menuFooterItems, selectedMenuItemPos, accounts, onDrawerEvent)
}

@Composable
fun Menu(
    data: DrawerItemAccountData?,
    menuState: MenuState,
    menuItems: List<MenuItem>,
    footerItems: List<MenuItem>,
    selectedMenuItemPos: Int,
    accounts: List<DrawerItemAccountData>,
    onFireEvent: (DrawerEvent) -> Unit,
) {
    // Remembered so the same interaction source survives recompositions instead of being recreated
    // each time.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        Modifier
            .background(colorResource(R.color.background_0))
            .fillMaxSize()
            .padding(top = 20.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = true,
                onClick = { /* do nothing */ },
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Image(
                painterResource(R.drawable.vec_toolbar_logo), "pelreza logo",
                Modifier
                    .padding(16.dp)
                    .height(32.dp),
            )
            DividerComposable()
            // Throws a NullPointerException if Menu is called directly with null data, since only
            // DrawerMainContent checks for null.
            DrawerItemAccount(colorResource(R.color.background_drawer_header), data!!, false)
            DividerComposable()
            // The switcher row and its trailing divider appear only when there is at least one
            // account.
            if (accounts.isNotEmpty()) {
                AnimatedContent(
                    targetState = menuState,
                    transitionSpec = accountSwitcherTransitionSpec(menuState),
                    label = "Account Switcher Animation",
                ) { state ->
                    val menuItem = when (state) {
                        MenuState.NAVIGATION -> MenuItem.SWITCHER_MENU
                        MenuState.ACCOUNTS -> MenuItem.SWITCHER_ACCOUNTS
                    }
                    // The clicked item is ignored and DrawerEvent.MenuState is always fired,
                    // leaving the caller to toggle menuState. Keying on onFireEvent rebuilds the
                    // lambda only when the callback instance changes.
                    val onAccountsClick: (MenuItem) -> Unit = remember(onFireEvent) { { _ ->
                        onFireEvent(DrawerEvent.MenuState)
                    } }

                    DrawerItemComposable(menuItem, onAccountsClick)
                }
                DividerComposable()
            }
            // The transition spec is built from the current menuState, so it can differ by
            // direction of the switch.
            AnimatedContent(
                targetState = menuState,
                transitionSpec = menuContentTransitionSpec(menuState),
                label = "Menu State Animation",
            ) { state ->
                when (state) {
                    MenuState.NAVIGATION -> {
                        val onNavClick: (DrawerEvent) -> Unit = remember(onFireEvent) { { fireEvent ->
                            onFireEvent(fireEvent)
                        } }
                        MenuContent(menuItems, footerItems, selectedMenuItemPos, onNavClick)
                    }
                    MenuState.ACCOUNTS -> {
                        val onAccountsClick: (DrawerEvent) -> Unit = remember(onFireEvent) { {
                            onFireEvent(it)
                        } }
                        AccountItems(accounts, onAccountsClick)
                    }
                }
            }
        }
    }
}

@Composable
fun MenuContent(
    menuNavItems: List<MenuItem>,
    menuFooterItems: List<MenuItem>,
    selectedMenuItemPos: Int,
    onClick: (DrawerEvent) -> Unit,
) {
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only nav items can appear selected: with selectedMenuItemPos = 2 the third item is
        // highlighted, and a position outside the list, such as -1, highlights none.
        menuNavItems.forEachIndexed { index, item ->
            val onItemClick: (MenuItem) -> Unit = remember(onClick, item) { {
                onClick(item.event)
            } }
            DrawerItemComposable(item, onItemClick, selectedMenuItemPos == index)
        }
        // Keeps at least 16dp between the last nav item and the footer.
        Spacer(modifier = Modifier.size(16.dp))
        Spacer(modifier = Modifier.weight(1f))
        menuFooterItems.forEach { item ->
            item.hasDivider.apply {
                if (this) {
                    DividerComposable()
                }
            }
            val onItemClick: (MenuItem) -> Unit = remember(onClick, item) { {
                onClick(item.event)
            } }
            DrawerItemComposable(item, onItemClick)
        }
    }
}

@Composable
fun AccountItems(
    accounts: List<DrawerItemAccountData>,
    onClick: (DrawerEvent) -> Unit,
) {
    // LazyColumn composes only the account rows that are on screen.
    LazyColumn {
        items(accounts) { account ->
            val onAccountClick: (String) -> Unit = remember(onClick) { { accountId ->
                onClick(DrawerEvent.OnAccountChange(accountId))
            } }
            DrawerItemAccount(
                colorResource(R.color.background_0),
                account,
                onTokenClick = onAccountClick,
            )
        }
    }
}
