/*
 * Binds ValidationFragment as the SavedStateRegistryOwner for its component and builds an
 * AppSavedStateViewModelFactory from that owner and the multibound map of
 * SavedStateHandleVMFactory providers. Saved state for view models made through it is therefore
 * tied to this fragment's registry.
 */
package com.pelreza.utils.dependencyinjection.modules

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.pelreza.presentation.features.validation.ValidationFragment
import com.pelreza.utils.dependencyinjection.AppSavedStateViewModelFactory
import com.pelreza.utils.dependencyinjection.SavedStateHandleVMFactory
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
class ValidationFragmentModule {

    // -- SavedState Integration ------------------------------------------------------------------

    @Provides
    fun providesSavedStateRegistryOwner(fragment: ValidationFragment): SavedStateRegistryOwner {
        return fragment
    }

    @Provides
    fun providesSavedStateViewModelsFactory(
        savedStateViewModelsMap: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<SavedStateHandleVMFactory>>,
        savedStateRegistryOwner: SavedStateRegistryOwner
    ): AbstractSavedStateViewModelFactory {
        // All Providers are resolved with get() at this point and copied into a new mutable map
        // keyed by Class<*>; null is passed as the final argument.
        return AppSavedStateViewModelFactory(
            savedStateViewModelsMap.mapValuesTo(mutableMapOf<Class<*>, SavedStateHandleVMFactory>()) { it.value.get() },
            savedStateRegistryOwner,
            null
        )
    }
}
