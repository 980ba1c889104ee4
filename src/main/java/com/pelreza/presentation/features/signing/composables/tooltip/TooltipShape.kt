/*
 * Supplies a Compose Shape whose outline is a free-form path from TooltipShapeKt.drawTooltipPath,
 * built from the laid-out size, fixed arrow and corner sizes, and the arrow position chosen at
 * construction.
 */
package com.pelreza.presentation.features.signing.composables.tooltip

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class TooltipShape(
    private val arrowPosition: ArrowPosition,
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // Converted with the density passed on each call, so at density 2 the arrow is 36px wide
        // and 20px tall, and the corners use 20px.
        val triangleWidth = with(density) { 18.dp.toPx() }
        val triangleHeight = with(density) { 10.dp.toPx() }
        val cornerRadius = with(density) { 10.dp.toPx() }

        // The path function takes the size packed as Compose packs it: width bits high, height bits low.
        val packedSize = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)
        val path = TooltipShapeKt.drawTooltipPath(
            packedSize,
            triangleWidth,
            triangleHeight,
            cornerRadius,
            arrowPosition
        )

        return Outline.Generic(path)
    }
}
