/*
 * Draws a full-width primary button of at least 48dp height. It shows a title with an optional
 * leading icon, or a small spinner while loading. Loading disables the button but keeps the normal
 * colors, so the spinner replacing the label is the only visible change. A ripple in the
 * cell_ripple color is driven by the same interaction source the button reports its presses to.
 */
package com.pelreza.presentation.features.base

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

@Composable
fun ThemeButtonPrimary(
    modifier: Modifier,
    title: String,
    enabled: Boolean = true,
    onClick: () -> Unit,
    leftIcon: Painter? = null,
    isLoading: Boolean = false,
) {

    // remember keeps one source across recompositions. Both the Button and the indication modifier
    // use it, so the extra ripple follows this button's presses.
    val interactionSource = remember { MutableInteractionSource() }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // The button is enabled only when both flags allow it. For example, isLoading=true with
        // enabled=true gives a disabled button. The disabled colors equal the enabled ones, so a
        // disabled button looks the same as an active one.
        Button(
            onClick = { onClick() },
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 48.dp)
                .indication(
                    interactionSource,
                    ripple(
                        color = colorResource(id = R.color.cell_ripple)
                    )
                ),
            enabled = !isLoading && enabled,
            interactionSource = interactionSource,
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(id = R.color.colorPrimary),
                contentColor = colorResource(id = R.color.text_theme_button),
                disabledContainerColor = colorResource(id = R.color.colorPrimary),
                disabledContentColor = colorResource(id = R.color.text_theme_button)
            )
        ) {
            // The content depends only on isLoading, not on enabled, so a disabled button that is
            // not loading still shows its title.
            if (!isLoading) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon and its 8dp spacer both sit inside let, so without an icon the
                    // title starts flush with no gap. The icon has no content description because
                    // the title already names the action.
                    leftIcon?.let {
                        Icon(
                            painter = leftIcon,
                            contentDescription = null,
                            modifier = Modifier.size(24.dp)
                        )

                        Spacer(Modifier.width(8.dp))
                    }

                    Text(
                        title,
                        style = TextStyle(
                            fontSize = 16.sp,
                            fontWeight = FontWeight(600),
                            letterSpacing = 0.5.sp,
                            textAlign = TextAlign.Center,
                        )
                    )
                }
            } else {
                // The spinner matches the 24dp icon size. Its color comes from colorButtonText
                // rather than the button's content color.
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = colorResource(R.color.colorButtonText),
                    strokeWidth = 1.2.dp
                )
            }
        }
    }
}
