/*
 * Draws a horizontal rule whose thickness and color come from app resources, so every caller gets
 * the same look.
 */
package com.pelreza.presentation.features.common_composables

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelreza.R

@Composable
fun Divider(startMargin: Dp = 0.dp) {
    // startMargin is applied as padding on the start edge, so the indent switches sides in
    // right-to-left layouts. The default of 0.dp means no indent.
    HorizontalDivider(
        modifier = Modifier.padding(start = startMargin),
        thickness = dimensionResource(R.dimen.divider_height),
        color = colorResource(R.color.drawer_divider)
    )
}
