package com.pelreza.presentation.features.common_composables

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.pelreza.R

/**
 * A dialog with a title, a description and two buttons: the positive one confirms, the negative
 * one and a tap outside dismiss.
 */
@Composable
fun GenericAlertDialog(
    title: String,
    description: String,
    positiveButtonText: String,
    negativeButtonText: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = { Text(description) },
        confirmButton = {
            TextButton(onClick = onConfirm) {
                Text(positiveButtonText, color = colorResource(R.color.colorPrimary))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(negativeButtonText, color = colorResource(R.color.colorPrimary))
            }
        },
    )
}
