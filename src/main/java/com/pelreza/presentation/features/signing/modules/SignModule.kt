/*
 * Dagger module for the signing feature. It supplies Dispatchers.Default wherever a
 * CoroutineDispatcher is injected, and it also exposes the sign document view model under the
 * plain ViewModel type.
 */
package com.pelreza.presentation.features.signing.modules

import androidx.lifecycle.ViewModel

import com.pelreza.presentation.features.signing.SignDocumentViewModel

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
class SignModule {

    @Provides
    fun provideDispatcher(): CoroutineDispatcher {
        return Dispatchers.Default
    }

    @Provides
    fun provideSignDocumentViewModel(model: SignDocumentViewModel): SignDocumentViewModel = model

    @Provides
    fun provideViewModel(viewModel: SignDocumentViewModel): ViewModel = viewModel

    companion object
}
