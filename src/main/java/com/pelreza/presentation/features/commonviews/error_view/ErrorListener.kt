/*
 * Contract for showing an info message with an optional delay and action callback.
 */
package com.pelreza.presentation.features.commonviews.error_view

interface ErrorListener {
    fun showError(data: InfoMessageData, delay: Long? = null, onAction: (() -> Unit)? = null)
}
