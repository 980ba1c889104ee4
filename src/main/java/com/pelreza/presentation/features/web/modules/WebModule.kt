/*
 * Dagger provider methods that return an injected WebInformationViewModel unchanged, both as its
 * own type and as the general ViewModel type.
 */
package com.pelreza.presentation.features.web.modules

import androidx.lifecycle.ViewModel
import com.pelreza.presentation.features.web.WebInformationViewModel
import dagger.Provides

class WebModule {

    @Provides
    fun provideWebViewModel (webInformationViewModel: WebInformationViewModel): WebInformationViewModel {
        return webInformationViewModel
    }

    @Provides
    fun provideViewModel(model: WebInformationViewModel): ViewModel {
        return model
    }

    companion object
}
