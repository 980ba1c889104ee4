/*
 * Each state holds a color resource ID, not a resolved ARGB value.
 */
package com.pelreza.presentation.features.base

import com.pelreza.R

enum class SystemBarColorState(val color: Int) {
    MAIN_LEGACY(R.color.background_0),
    MAIN_MODERN(R.color.background_document),
    IMPORT(R.color.background_auth),
}
