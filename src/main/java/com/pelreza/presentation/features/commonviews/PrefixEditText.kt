/*
 * EditText that draws a fixed prefix string before the typed text. The first measure records the
 * original left padding. calculatePrefix then widens the padding by the prefix's text width, so
 * typed text starts after the prefix, and onDraw paints the prefix in the freed space.
 */
package com.pelreza.presentation.features.commonviews

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

class PrefixEditText : CustomEditText {

    var prefix: String = ""
        set(value) {
            field = value
            calculatePrefix()
            requestLayout()
            invalidate()
        }

    /**
     * -1 means not yet measured. A prefix set before the first measure is applied once onMeasure
     * records the real padding.
     */
    private var originalLeftPadding: Float = -1f

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    fun calculatePrefix() {
        val resultSize: Float

        if (originalLeftPadding == -1f) {
            return
        }

        val widths = FloatArray(prefix.length)
        paint.getTextWidths(prefix, widths)

        // Adds to the saved original padding, not the current one, so a new prefix never stacks
        // widths. For example, a padding of 16 px with glyph widths summing to 24.5 px gives 40 px
        // after truncation.
        resultSize = originalLeftPadding + widths.sum()

        setPadding(
            resultSize.toInt(), paddingTop, paddingRight, paddingBottom
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Captured only once, before any prefix padding is applied, because later measures would
        // read the widened value.
        if (originalLeftPadding == -1f) {
            originalLeftPadding = compoundPaddingLeft.toFloat()
            calculatePrefix()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // getLineBounds returns the baseline of the first line, so the prefix shares the typed
        // text's baseline.
        val baseline = getLineBounds(0, null).toFloat()
        canvas.drawText(prefix, originalLeftPadding, baseline, paint)
    }

    companion object
}
