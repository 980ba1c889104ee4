/*
 * Holds one composable lambda, kept as a single instance, that draws the support link text in the
 * primary colour at 14sp medium Roboto with slight letter spacing.
 */
package com.pelreza.presentation.features.signing.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.pelreza.R

internal object ComposableSingletonsJsWarningBox {
    /**
     * The RowScope receiver means this can only be invoked as Row-style content, such as a Row or
     * a Material3 button's content slot.
     */
    val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.support_link),
            style = TextStyle(
                color = colorResource(R.color.colorPrimary),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily(Font(R.font.roboto_medium)),
                letterSpacing = (0.05).sp
            )
        )
    }
}
