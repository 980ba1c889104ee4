/*
 * Builds the outline of a rounded-rectangle tooltip as a Compose Path, with a triangular arrow
 * pointing down from its bottom edge. The outline is traced clockwise from the top-left corner,
 * and the arrow's place along the bottom comes from ArrowPosition.
 */
package com.pelreza.presentation.features.signing.composables.tooltip;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;

import kotlin.NoWhenBranchMatchedException;

public abstract class TooltipShapeKt {
    /**
     * Forwards its arguments unchanged to drawTooltipPath.
     */
    public static final Path _access$drawTooltipPath(
            long size,
            float arrowWidth,
            float arrowHeight,
            float cornerRadius,
            ArrowPosition arrowPosition
    ) {
        return drawTooltipPath(size, arrowWidth, arrowHeight, cornerRadius, arrowPosition);
    }

    /**
     * Draws the tooltip path with arrow at specified position
     */
    public static final Path drawTooltipPath(
            long size,
            float arrowWidth,
            float arrowHeight,
            float cornerRadius,
            ArrowPosition arrowPosition
    ) {
        Path path = AndroidPath_androidKt.Path();

        // Calculate tooltip rectangle bounds
        final float tooltipWidth = Float.intBitsToFloat((int) (size >> 32));
        // size packs two float bit patterns, with the width in the high 32 bits and the height in
        // the low 32, the same layout a Compose Size uses.
        final float tooltipHeight = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
        // The rounded body stops arrowHeight above the bottom. For example, a height of 100 with
        // an arrowHeight of 10 gives a body 90 tall, with the arrow tip at y 100.
        final float bodyHeight = tooltipHeight - arrowHeight;

        // Calculate arrow X position based on arrowPosition
        float arrowX;
        // arrowX is the tip's x position; START and END keep the arrow's base clear of the
        // corners. For example, width 200, arrowWidth 16 and cornerRadius 8 give START 16 (base
        // from 8 to 24) and END 184 (base from 176 to 192).
        switch (arrowPosition) {
            case START:
                // Arrow on left side - position it after corner radius
                arrowX = (arrowWidth / 2) + cornerRadius;
                break;
            case CENTER:
                // Arrow in center
                arrowX = tooltipWidth / 2;
                break;
            case END:
                // Arrow on right side - position it before corner radius
                arrowX = tooltipWidth - cornerRadius - (arrowWidth / 2);
                break;
            default:
                // Only an unexpected constant reaches this branch; a null arrowPosition already
                // throws NullPointerException at the switch.
                throw new NoWhenBranchMatchedException();
        }

        // Start from top-left corner
        path.arcTo(
                new Rect(0f, 0f, cornerRadius * 2, cornerRadius * 2),
                180f,
                90f,
                false
        );
        // Arc angles are in clockwise degrees with y pointing down, so 180 to 270 is the top-left
        // quarter. Each arcTo with forceMoveTo false joins its start point to the current point
        // with a line.
        path.lineTo(tooltipWidth - cornerRadius, 0f);

        // Top-right corner
        path.arcTo(
                new Rect(tooltipWidth - cornerRadius * 2, 0f, tooltipWidth, cornerRadius * 2),
                270f,
                90f,
                false
        );
        path.lineTo(tooltipWidth, tooltipHeight - cornerRadius - arrowHeight);

        // Bottom-right corner
        path.arcTo(
                new Rect(
                        tooltipWidth - cornerRadius * 2,
                        tooltipHeight - cornerRadius * 2 - arrowHeight,
                        tooltipWidth,
                        bodyHeight
                ),
                0f,
                90f,
                false
        );

        // Arrow pointing down
        if (arrowPosition == ArrowPosition.END) {
            path.lineTo(arrowX + (arrowWidth / 2), bodyHeight);
            path.lineTo(arrowX, tooltipHeight);
            // In the END branch, the segment to the bottom-left corner comes from the next arcTo,
            // which draws that joining line itself.
            path.lineTo(arrowX - (arrowWidth / 2), bodyHeight);
        } else {
            path.lineTo(arrowX + (arrowWidth / 2), bodyHeight);
            path.lineTo(arrowX, tooltipHeight);
            path.lineTo(arrowX - (arrowWidth / 2), bodyHeight);

            path.lineTo(cornerRadius, bodyHeight);
        }

        // Bottom-left corner
        path.arcTo(
                new Rect(
                        0f,
                        tooltipHeight - cornerRadius * 2 - arrowHeight,
                        cornerRadius * 2,
                        bodyHeight
                ),
                90f,
                90f,
                false
        );
        // close() joins this point back to the start of the first arc.
        path.lineTo(0f, cornerRadius);

        path.close();

        return path;
    }
}
