package com.pelreza.utils.dependencyinjection.modules

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.pelreza.presentation.features.validation.ValidationWebFragment
import com.pelreza.utils.dependencyinjection.AppSavedStateViewModelFactory
import dagger.Module
import dagger.Provides

/**
 * Saved-state wiring for ValidationWebFragment. JvmSuppressWildcards on the map type lets Dagger
 * match it against the Class-to-ViewModel multibinding.
 */
@Module
class ValidationWebFragmentModule {

    // -- SavedState Integration ------------------------------------------------------------------

    @Provides
    fun providesSavedStateRegistryOwner(fragment: ValidationWebFragment): SavedStateRegistryOwner {
        return fragment
    }

    @Provides
    fun providesSavedStateViewModelsFactory(
        savedStateViewModelsMap: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModel>,
        savedStateRegistryOwner: SavedStateRegistryOwner
    ): AbstractSavedStateViewModelFactory {
        return AppSavedStateViewModelFactory(savedStateViewModelsMap, savedStateRegistryOwner, null)
    }
}
