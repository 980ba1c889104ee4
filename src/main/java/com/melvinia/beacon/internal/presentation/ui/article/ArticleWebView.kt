package com.melvinia.beacon.internal.presentation.ui.article

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Shows an article's HTML; a tapped link goes to onLinkClicked instead of loading here.
 */
internal class ArticleWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    var onLinkClicked: ((String) -> Unit)? = null

    init {
        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                onLinkClicked?.invoke(request.url.toString())
                return true
            }
        }
    }

    fun loadArticle(html: String) {
        loadDataWithBaseURL("file:///android_res/", html, "text/html", "utf-8", null)
    }
}
