/*
 * Shows a tap-to-toggle tooltip over any content. Tapping the wrapped content flips a remembered
 * flag, and while it is true a Popup, placed relative to the outer box, draws the text in a bubble
 * clipped by TooltipShape with its arrow at END. The popup's dismiss request clears the flag, so
 * it also closes the tooltip.
 */
package com.pelreza.presentation.features.signing.composables.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import com.pelreza.R

@Composable
fun InfoTooltip(
    text: String,
    content: @Composable () -> Unit
) {
    var state by remember { mutableStateOf(false) }
    val density = LocalDensity.current
    // Converted to pixels once, on first composition, and truncated: at density 2.625, 20dp is
    // 52.5px and becomes 52.
    val offsetPx = remember {
        with(density) { 20.dp.toPx() }.toInt()
    }

    Box(
        modifier = Modifier.wrapContentSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier.clickable { state = !state },
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }

        if (state) {
            // BottomCenter lines up the popup's bottom centre with the outer box's bottom centre,
            // and the negative y offset then lifts the popup by offsetPx.
            Popup(
                alignment = Alignment.BottomCenter,
                offset = IntOffset(0, -offsetPx),
                onDismissRequest = {
                    state = false
                }
            ) {
                // Modifier order matters: the first padding sits outside the clip, so the 80dp
                // start and 24dp end gaps stay transparent, while the padding after background
                // insets the text inside the coloured bubble.
                Box(
                    modifier = Modifier
                        .width(IntrinsicSize.Max)
                        .padding(start = 80.dp, end = 24.dp)
                        .clip(TooltipShape(ArrowPosition.END))
                        .background(colorResource(id = R.color.tooltip_background))
                        .padding(
                            start = 12.dp,
                            top = 8.dp,
                            end = 12.dp,
                            bottom = 16.dp,
                        ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Text(
                        text = text,
                        color = colorResource(id = R.color.tooltip_text),
                        fontSize = 12.sp
                    )
                }
            }
        }
    }
}
