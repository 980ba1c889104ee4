/*
 * Draws a full-width secondary-styled Material 3 button inside a caller-sized Row, showing an
 * optional left icon plus the title, or a small spinner while loading. One remembered interaction
 * source is handed to both the Button and an extra ripple indication, so a single press drives
 * both. Colours come from app resources, and the enabled and disabled pairs switch on `enabled`.
 */
package com.pelreza.presentation.features.base

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pelreza.R

/**
 * `modifier` is applied to the outer Row, not to the Button, so the caller's size and padding
 * decide the space the button then fills. `isLoading` only swaps the content and does not touch
 * `enabled`, so clicks still reach `onClick` while the spinner shows unless the caller also passes
 * `enabled = false`.
 */
@Composable
fun ThemeButtonSecondary(
    modifier: Modifier,
    title: String,
    enabled: Boolean = true,
    onClick: () -> Unit,
    leftIcon: Painter? = null,
    isLoading: Boolean = false,
    bordered: Boolean = false
) {
    // Remembered so the same source survives recomposition; a new one on each pass would drop the
    // state of a press already in progress.
    val interactionSource = remember { MutableInteractionSource() }
    val colors = ButtonDefaults.buttonColors(
        containerColor = colorResource(R.color.button_secondary_background),
        contentColor = colorResource(R.color.colorPrimary),
        disabledContainerColor = colorResource(R.color.button_secondary_disabled),
        disabledContentColor = colorResource(R.color.button_secondary_disabled_text)
    )
    // With `bordered` false the Button receives a null border and draws no outline.
    val strokeBorder = if (bordered) BorderStroke(1.dp, colorResource(R.color.drawer_divider))
    else null
    // Fills the Row's width with at least 48dp of height, and paints a ripple in the `cell_ripple`
    // colour from the source shared with the Button.
    val contentModifier = Modifier
        .fillMaxWidth()
        .defaultMinSize(minHeight = 48.dp)
        .indication(
            interactionSource = interactionSource,
            indication = ripple(
                color = colorResource(id = R.color.cell_ripple)
            )
        )
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Button(
            modifier = contentModifier,
            enabled = enabled,
            onClick = onClick,
            colors = colors,
            border = strokeBorder,
            interactionSource = interactionSource
        ) {
            // The spinner replaces the icon and title entirely instead of being drawn beside them.
            if (!isLoading) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The 8dp spacer sits inside the `let`, so a title without an icon starts with
                    // no leading gap.
                    leftIcon?.let {
                        Icon(
                            painter = it,
                            contentDescription = null,
                            modifier = Modifier.size(24.dp)
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                    Text(
                        text = title,
                        style = TextStyle(
                            fontSize = 16.sp,
                            fontWeight = FontWeight(600),
                            textAlign = TextAlign.Center,
                            letterSpacing = 0.5.sp
                        )
                    )
                }
            } else {
                // Sized at 24dp, the same as the icon, so the loading spinner matches the icon's
                // size.
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = colorResource(id = R.color.colorPrimary),
                    strokeWidth = 1.2.dp
                )
            }
        }
    }
}
