/*
 * Wraps the Material3 modal bottom sheet. Callers supply the colors, sheet state, content and
 * dismiss handler. The wrapper fixes a 56dp top inset and a 16dp tonal elevation, so every sheet
 * built with it shares those two values.
 */
package com.pelreza.presentation.features.base

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheet(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    containerColor: Color,
    scrimColor: Color,
    sheetState: SheetState,
    sheetContent: @Composable ColumnScope.() -> Unit,
) {
    // The insets are in left, top, right, bottom order, so only the top gets 56dp of padding. Even
    // when fully expanded, the sheet stops that far below the window top.
    val localModifier = modifier.windowInsetsPadding(WindowInsets(0.dp, 56.dp, 0.dp, 0.dp))
    // The sheet calls onDismissRequest when the user drags it away, taps the scrim or presses
    // back. The caller's onDismiss must then hide or remove the sheet.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        modifier = localModifier,
        sheetState = sheetState,
        containerColor = containerColor,
        tonalElevation = 16.dp,
        scrimColor = scrimColor,
        content = sheetContent
    )
}
