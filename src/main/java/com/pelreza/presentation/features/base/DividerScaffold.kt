package com.pelreza.presentation.features.base

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.pelreza.R

/**
 * Draws a 1.1 dp horizontal divider in the drawer_divider color and has no inputs of its own.
 * DividerScaffoldKt.java holds the same composable as compiled code, which javac cannot build.
 */
@Composable
fun DividerScaffold() {
    HorizontalDivider(thickness = 1.1.dp, color = colorResource(R.color.drawer_divider))
}
