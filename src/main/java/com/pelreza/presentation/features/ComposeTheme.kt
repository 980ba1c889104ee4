/*
 * Sets the Compose Material 3 theme. Each of the two color schemes overrides only primary,
 * surfaceVariant and outline and keeps the defaults for every other role. AppTheme follows the
 * system dark setting unless darkTheme is passed.
 */
package com.pelreza.presentation.features

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The dark primary is a lighter purple than the light one, so it stays readable on dark surfaces.
 */
private val DarkColorScheme = darkColorScheme(
    primary = Color(0xFF895BE4),
    surfaceVariant = Color(0xFF424242),
    outline = Color(0xFFBDBDBD)
)

private val LightColorScheme = lightColorScheme(
    primary = Color(0xFF5A338B),
    surfaceVariant = Color(0xFFE1E1E1),
    outline = Color(0xFF757575)
)

@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),

    content: @Composable () -> Unit
) {
    MaterialTheme(
        colorScheme = if (darkTheme) DarkColorScheme else LightColorScheme,
        content = content
    )
}
