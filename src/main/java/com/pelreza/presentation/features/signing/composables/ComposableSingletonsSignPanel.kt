/*
 * Holds one composable lambda, kept as a single instance, that draws a 20dp question-mark icon
 * with a fixed content description.
 */
package com.pelreza.presentation.features.signing.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.pelreza.R

internal object ComposableSingletonsSignPanel {
    /**
     * It takes no receiver, so it fits any plain composable slot.
     */
    val `lambda-1`: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_question_mark),
            contentDescription = "Info icon",
            modifier = Modifier.size((20).dp)
        )
    }
}
