/*
 * Wraps AddUsersViewContent as a composable button that forwards its add-new click to the caller's
 * onClick.
 */
package com.pelreza.presentation.features.documentview.tabs

import androidx.compose.runtime.Composable
import com.pelreza.presentation.features.share.composables.AddUsersViewContent

@Composable
fun AddUsersButton(onClick: () -> Unit) {
    AddUsersViewContent(
        onClickAddNew = { onClick() }
    )
}
