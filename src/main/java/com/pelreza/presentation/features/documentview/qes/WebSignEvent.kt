/*
 * Gson parses web bridge messages into this, and @Keep preserves its field names.
 */
package com.pelreza.presentation.features.documentview.qes

import androidx.annotation.Keep

@Keep
class WebSignEvent(val message: String, val targetUrl: String?)
