package com.pelreza.presentation.features.validation

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The validation page's web view (fragment_validation_web); it takes part in nested scrolling, so the
 * layout around it scrolls with the page.
 */
class NestedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    init {
        isNestedScrollingEnabled = true
    }
}
