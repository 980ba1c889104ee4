package com.pelreza.presentation.features.documentview.edit_field.pickers

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable

/**
 * A dialog around a time picker, with confirm and dismiss buttons, as the date picker has.
 */
@Composable
fun TimePickerDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    dismissButton: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = confirmButton,
        dismissButton = dismissButton,
        text = content
    )
}
