package com.pelreza.presentation.features.validation

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The validation report's web view, placed inside a scrolling parent: it takes part in nested
 * scrolling so that the parent and the page scroll as one.
 */
class NestedWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {
    init {
        isNestedScrollingEnabled = true
    }
}
