/*
 * A thin wrapper that passes its drawer content, modifier, drawer state, gesture flag and scrim
 * colour straight to a Material 3 ModalNavigationDrawer.
 */
package com.pelreza.menu

import androidx.compose.material3.DrawerDefaults
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * If no `drawerState` is passed, one is remembered here and starts closed; pass your own to open
 * or close the drawer from code.
 */
@Composable
fun SideMenu(
    drawerContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    drawerState: DrawerState = rememberDrawerState(initialValue = DrawerValue.Closed),
    gesturesEnabled: Boolean = true,
    scrimColor: Color = DrawerDefaults.scrimColor,
    content: @Composable () -> Unit
) {
    // The main `content` is placed inside a new lambda before it is passed on.
    ModalNavigationDrawer(
        drawerContent = drawerContent,
        modifier = modifier,
        drawerState = drawerState,
        gesturesEnabled = gesturesEnabled,
        scrimColor = scrimColor,
        content = { content() }
    )
}
