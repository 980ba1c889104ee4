/*
 * Sealed base whose modelType each subclass fixes in its constructor.
 */
package com.pelreza.presentation.features.documentview

sealed class MetaViewModel(val modelType: MetaViewModelType)
