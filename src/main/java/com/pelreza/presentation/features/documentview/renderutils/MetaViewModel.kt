/*
 * Sealed base storing the display type of its row subclasses.
 */
package com.pelreza.presentation.features.documentview.renderutils

sealed class MetaViewModel(val modelType: MetaViewModelType)
