/*
 * Exposes the injected ImportViewModel to Dagger both as a plain ViewModel and as ImportViewModel,
 * returning the instance each provider receives unchanged.
 */
package com.pelreza.presentation.features.imports.modules

import androidx.lifecycle.ViewModel

import com.pelreza.presentation.features.imports.ImportViewModel

import dagger.Module
import dagger.Provides

@Module
class ImportModule {

    @Provides
    fun provideViewModel(viewModel: ImportViewModel): ViewModel {
        return viewModel
    }

    @Provides
    fun provideImportViewModel(model: ImportViewModel): ImportViewModel {
        return model
    }

    companion object
}
