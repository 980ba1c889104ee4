package com.pelreza.presentation.features.signing_method_renderer

import com.pelreza.presentation.features.SignatureLevelData

/**
 * Maps one signature category to the display state of a signing-method row.
 */
interface SigningMethodItemRenderer {
    fun render(
        category: SignatureLevelData.Category,
        position: Int,
        qes: Boolean,
        enabled: Boolean = true
    ): SigningMethodRenderData
}
