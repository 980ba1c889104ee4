/*
 * Draws one tappable full-width row with a tinted icon and a bold label on a rounded, filled
 * background. The caller supplies the drawable, the label text and the click callback. The row
 * keeps no state beyond the remembered interaction source that drives the ripple, and each tap
 * calls the callback.
 */
package com.pelreza.presentation.features.authentication.sign_up.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pelreza.R

@Composable
fun GenericViewItem(@DrawableRes iconRes: Int, text: String, onItemClicked: () -> Unit) {
    // Remembered so the same interaction source is kept across recompositions instead of being
    // replaced each time the row redraws.
    val interactionSource = remember { MutableInteractionSource() }

    // Modifier order matters: clip comes before background and clickable, so the fill and the
    // bounded ripple both keep the 12 dp rounded corners. Padding comes last, so the whole 24 dp
    // inset area takes taps, not just the icon and label.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(color = colorResource(id = R.color.background_secondary_element))
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(
                    bounded = true,
                    color = colorResource(id = R.color.cell_ripple)
                ),
                onClick = { onItemClicked() }
            )
            .padding(24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = "add person icon",
            tint = colorResource(id = R.color.status_icon_default)
        )

        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 12.dp),
            style = TextStyle(
                color = colorResource(id = R.color.text_theme_secondary),
                fontSize = 16.sp,
                fontWeight = FontWeight(600)
            )
        )
    }
}
