package com.pelreza.presentation.features.locked_features

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The WebView handles scroll changes itself. OnScrollChangeListener declares no methods, so
 * nothing else is notified.
 */
class ObservableWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {

    interface OnScrollChangeListener

    override fun onScrollChanged(
        currentHorizontalScroll: Int,
        currentVerticalScroll: Int,
        oldHorizontalScroll: Int,
        oldCurrentVerticalScroll: Int
    ) {
        super.onScrollChanged(currentHorizontalScroll, currentVerticalScroll, oldHorizontalScroll, oldCurrentVerticalScroll)
    }

    // No listener is stored: the getter always returns null and the setter ignores its value.
    var onScrollChangedCallback: OnScrollChangeListener?
        get() = null
        set(listener) {}
}
