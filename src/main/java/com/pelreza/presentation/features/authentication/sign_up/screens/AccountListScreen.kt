/*
 * Draws a titled list of account entries on the authentication background, and reports which entry
 * the user tapped. A column stacks a top gap, a centred header, a second gap and a rounded panel
 * holding a lazy list. Each row is drawn by AccountViewItem, and its click is passed up as that
 * row's own AccountItem. The screen keeps no state, so the caller owns both the list and what
 * happens after a tap.
 */
package com.pelreza.presentation.features.authentication.sign_up.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pelreza.R
import com.pelreza.presentation.features.authentication.sign_up.composables.AccountViewItem
import com.pelreza.presentation.features.authentication.sign_up.data.AccountItem
import com.pelreza.presentation.features.base.AuthViewHeader

/**
 * With the default empty callback, rows still render but taps have no effect.
 */
@Composable
fun AccountListScreen(
    title: String,
    items: List<AccountItem>,
    onItemClicked: (AccountItem) -> Unit = {}
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .background(colorResource(R.color.background_auth))
            .padding(horizontal = 16.dp, vertical = 0.dp)
    ) {
        // The vertical rhythm is 16dp, then the header, then 24dp before the panel.
        Spacer(modifier = Modifier.size(16.dp))
        AuthViewHeader(title, style = TextAlign.Center)
        Spacer(modifier = Modifier.size(24.dp))
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(size = 16.dp))
                .background(colorResource(R.color.background_secondary_element))
                .nestedScroll(rememberNestedScrollInteropConnection())
        ) {
            // Only visible rows are composed, and an empty list leaves an empty panel.
            LazyColumn {
                // Each row's lambda captures its own item, so the callback receives that
                // AccountItem.
                items(items) { item ->
                    AccountViewItem(
                        modifier = Modifier.fillMaxWidth(),
                        item = item,
                        onItemClicked = { onItemClicked(item) }
                    )
                }
            }
        }
    }
}
