package com.pelreza.presentation.features.commonviews

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText

/**
 * A plain multi-line text field; callers reach the field itself through [viewInput].
 */
class DkbEditTextSimple(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val viewInput = AppCompatEditText(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
