/*
 * Custom data-binding attributes that layouts set on toolbars, web views, images, text views and
 * InformationView. Each static adapter forwards the bound value to the matching view setter. Null
 * web-view values are ignored, so the view keeps its current client or page.
 */
package com.pelreza.utils.binding

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.BindingAdapter
import com.pelreza.presentation.features.commonviews.error_view.InfoMessageData
import com.pelreza.presentation.features.commonviews.error_view.InformationType
import com.pelreza.presentation.features.commonviews.error_view.InformationView

@Suppress("unused")
object BindingAdapters {

    @JvmStatic
    @BindingAdapter("toolbarNavigationClick")
    fun setToolbarNavigationClick(toolbar: Toolbar, onclickListener: View.OnClickListener) {
        toolbar.setNavigationOnClickListener(onclickListener)
    }

    @JvmStatic
    @BindingAdapter("webViewClient")
    fun setWebViewClient(view: WebView, client: WebViewClient?) {
        client?.let { view.webViewClient = it }
    }

    @JvmStatic
    @BindingAdapter("loadUrl")
    fun loadUrl(view: WebView, url: String?) {
        url?.let { view.loadUrl(it) }
    }

    @JvmStatic
    @BindingAdapter("enableJavaScript")
    fun enableJavaScript(view: WebView, enabled: Boolean) {
        view.settings.javaScriptEnabled = enabled
    }

    @JvmStatic
    @BindingAdapter("imageResId")
    fun setImageResId(view: ImageView, resId: Int) {
        view.setImageResource(resId)
    }

    @JvmStatic
    @BindingAdapter("stringRes")
    fun setStringRes(view: TextView, resId: Int) {
        // resId must name a real string resource, otherwise getString throws
        // Resources.NotFoundException, as it does for 0.
        view.text = view.context.getString(resId)
    }

    @JvmStatic
    @BindingAdapter("android:visibility")
    fun showHide(view: View, visible: Boolean) {
        // false maps to GONE rather than INVISIBLE, so the view also gives up its layout space.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("informationMessage")
    fun setError(view: InformationView, data: InfoMessageData?) {
        // A null binding value still updates the view, showing an error-type message with no text.
        data?.let { view.setError(it) } ?: run {
            view.setError(
                InfoMessageData(
                    messageText = null,
                    messageType = InformationType.ERROR
                )
            )
        }
    }
}
