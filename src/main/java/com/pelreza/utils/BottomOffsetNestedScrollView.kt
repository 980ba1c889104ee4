/*
 * A NestedScrollView that scrolls further by a fixed pixel offset whenever it scrolls to bring a
 * child rectangle on screen. It reads the offset from the bottomScrollOffset XML attribute, which
 * defaults to 0.
 */
package com.pelreza.utils

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import com.pelreza.R
import java.lang.Math.signum

class BottomOffsetNestedScrollView: NestedScrollView {

    val bottomScrollOffset: Int

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val a =
            context.theme.obtainStyledAttributes(attrs, R.styleable.BottomOffsetNestedScrollView, 0, 0)
        try {
            bottomScrollOffset = a.getDimensionPixelOffset(R.styleable.BottomOffsetNestedScrollView_bottomScrollOffset, 0)
        } finally {
            a.recycle()
        }
    }
    override fun computeScrollDeltaToGetChildRectOnScreen(rect: Rect?): Int {
        val nestedScrollViewPadding = super.computeScrollDeltaToGetChildRectOnScreen(rect)
        // signum keeps the extra offset in the direction of the scroll. With an offset of 16, a
        // delta of 40 becomes 56 and -40 becomes -56, while 0 stays 0, so no scroll is added.
        val result = nestedScrollViewPadding + signum(nestedScrollViewPadding.toFloat()) * bottomScrollOffset
        return result.toInt()
    }
}
