/*
 * Draws an auth screen title as full-width text in a fixed bold style: 22sp size, 28sp line height
 * and the theme's primary text color.
 */
package com.pelreza.presentation.features.base

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.pelreza.R

/**
 * The style parameter sets only the text alignment, defaulting to start. Color, size and weight
 * stay fixed for every caller.
 */
@Composable
fun AuthViewHeader(text: String, style: TextAlign = TextAlign.Start) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        style = TextStyle(
            color = colorResource(id = R.color.text_theme_primary),
            fontSize = 22.sp,
            fontWeight = FontWeight.W700,
            lineHeight = 28.sp,
        ),
        textAlign = style
    )
}
