/*
 * Returns each view model it receives unchanged, exposing UploadViewModel and
 * DocumentPhotosViewModel as the base ViewModel type and UploadViewModel as itself.
 */
package com.pelreza.presentation.features.upload.modules

import androidx.lifecycle.ViewModel

import com.pelreza.presentation.features.upload.UploadViewModel
import com.pelreza.presentation.features.upload.photos.DocumentPhotosViewModel

class UploadModule {
    fun provideViewModel(viewModel: UploadViewModel): ViewModel = viewModel

    fun provideUploadViewModel(model: UploadViewModel): UploadViewModel = model

    fun provideDocumentPhotosViewModel(viewModel: DocumentPhotosViewModel): ViewModel = viewModel

    companion object
}
