/*
 * Message payload: text, type, an optional title replacing the type's default, and a tap action.
 */
package com.pelreza.presentation.features.commonviews.error_view

data class InfoMessageData(
    var messageText: String?,
    var messageType: InformationType,
    val messageTitle: String? = null,
    var onAction: (() -> Unit)? = null
)
