/*
 * Reports a web view loading failure with the loading-error message resource.
 */
package com.pelreza.utils.exceptions

import com.pelreza.R
import app.strings.j_2

open class WebViewException(description:String? = null) : Exception(j_2.a(2222)+description) {
    val messageId = R.string.error_loading_webview

}
