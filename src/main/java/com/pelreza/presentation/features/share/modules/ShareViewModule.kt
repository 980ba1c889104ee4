/*
 * Supplies ShareViewModel to Dagger, both as its own type and as the generic ViewModel type,
 * returning the injected instance unchanged.
 */
package com.pelreza.presentation.features.share.modules

import androidx.lifecycle.ViewModel

import com.pelreza.presentation.features.share.ShareViewModel

import dagger.Module
import dagger.Provides

@Module
class ShareViewModule {
    @Provides
    fun provideViewModel(viewModel: ShareViewModel): ViewModel = viewModel

    @Provides
    fun provideShareViewModel(model: ShareViewModel): ShareViewModel = model
}
