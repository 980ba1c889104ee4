package com.pelreza.presentation.features.commonviews

import com.pelreza.presentation.features.upload.DocumentFormat
import java.io.Serializable

/**
 * One row of the document format choice: the format, whether the user's plan allows it, and
 * whether it is the current one.
 */
data class DocumentFormatForDialog(
    val format: DocumentFormat,
    val isEnabled: Boolean,
    val isSelected: Boolean
) : Serializable
