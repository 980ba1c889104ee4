package com.pelreza.presentation.features.signing.composables.tooltip

/**
 * Where along the tooltip's bottom edge its arrow points.
 */
enum class ArrowPosition { START, CENTER, END }
