package com.pelreza.presentation.features.signing_method_renderer

/**
 * Display state for one signing-method row, built by SigningMethodItemRenderer.render.
 */
data class SigningMethodRenderData(
    val iconRes: Int,
    val title: String,
    val description: String,
    val toggleEnabled: Boolean,
    val toggleChecked: Boolean,
    val manageEidsEnabled: Boolean,
    val manageEidsVisible: Boolean,
    val topSeparatorVisible: Boolean,
    val bottomSeparatorVisible: Boolean
)
