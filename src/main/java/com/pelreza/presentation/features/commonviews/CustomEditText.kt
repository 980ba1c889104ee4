package com.pelreza.presentation.features.commonviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The app's base text field: an AppCompat EditText that the prefixed and flagged fields build on.
 */
open class CustomEditText(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : AppCompatEditText(context, attrs, defStyleAttr)
