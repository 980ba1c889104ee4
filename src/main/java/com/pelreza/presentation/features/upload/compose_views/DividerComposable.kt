/*
 * Draws a horizontal divider line whose thickness and color come from app resources, with optional
 * start and end insets given in Dp.
 */
package com.pelreza.presentation.features.upload.compose_views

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
fun DividerComposable(
    modifier: Dp = 0.dp,
    end: Dp = 0.dp
) {
  // The parameter named modifier sets only the start inset, and top and bottom stay zero, so the
  // line adds no vertical space.
  HorizontalDivider(
    modifier = Modifier.padding(start = modifier, top = 0.dp, end = end, bottom = 0.dp),
    thickness = dimensionResource(R.dimen.divider_height),
    color = colorResource(R.color.drawer_divider)
  )
}
