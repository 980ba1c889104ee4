/*
 * Registers the view models for the e-Paraksts screens into Dagger multibound maps, so that a view
 * model factory can look each one up by its class. The toolbar model goes under the activity-level
 * key and the other four under the fragment-level key, each bound as the ViewModel supertype.
 */
package com.pelreza.utils.dependencyinjection.modules

import androidx.lifecycle.ViewModel
import com.pelreza.R
import com.pelreza.presentation.features.authentication.onboarding.eparaksts.auth.EparakstsAuthViewModel
import com.pelreza.presentation.features.authentication.onboarding.eparaksts.url.EParakstsUrlViewModel
import com.pelreza.presentation.features.commonviews.toolbar.ToolbarViewModel
import com.pelreza.presentation.features.e_paraksts.EparakstsViewModel
import com.pelreza.presentation.features.e_paraksts.sign.EparakstsSignViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class EparakstsModule {

    @Provides
    @IntoMap
    @ActivityViewModelKey(ToolbarViewModel::class)
    fun provideToolbarViewModel(): ViewModel {
        // The view model is built here rather than injected, with the close icon drawable as its
        // argument; with no scope annotation, each request gets a new instance.
        return ToolbarViewModel(R.drawable.ic_close)
    }


    @Provides
    @IntoMap
    @FragmentViewModelKey(EparakstsAuthViewModel::class)
    fun provideAuthViewModel(model: EparakstsAuthViewModel): ViewModel {
        return model
    }

    @Provides
    @IntoMap
    @FragmentViewModelKey(EparakstsSignViewModel::class)
    fun provideSignViewModel(viewModel: EparakstsSignViewModel): ViewModel {
        return viewModel
    }

    @Provides
    @IntoMap
    @FragmentViewModelKey(EParakstsUrlViewModel::class)
    fun provideUrlViewModel(viewModel: EParakstsUrlViewModel): ViewModel {
        return viewModel
    }

    @Provides
    @IntoMap
    @FragmentViewModelKey(EparakstsViewModel::class)
    fun provideViewModel(viewModel: EparakstsViewModel): ViewModel {
        return viewModel
    }

}
