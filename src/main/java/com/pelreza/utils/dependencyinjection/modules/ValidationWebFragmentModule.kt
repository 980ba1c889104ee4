/*
 * Binds ValidationWebFragment as the SavedStateRegistryOwner for its component and feeds that
 * owner, together with the multibound map of SavedStateHandleVMFactory providers, into an
 * AppSavedStateViewModelFactory. Saved state for view models made through it is therefore tied to
 * this fragment.
 */
package com.pelreza.utils.dependencyinjection.modules

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.pelreza.presentation.features.validation.ValidationWebFragment
import com.pelreza.utils.dependencyinjection.AppSavedStateViewModelFactory
import com.pelreza.utils.dependencyinjection.SavedStateHandleVMFactory
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
class ValidationWebFragmentModule {

    // -- SavedState Integration ------------------------------------------------------------------

    @Provides
    fun providesSavedStateRegistryOwner(fragment: ValidationWebFragment): SavedStateRegistryOwner {
        return fragment
    }

    @Provides
    fun providesSavedStateViewModelsFactory(
        savedStateViewModelsMap: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<SavedStateHandleVMFactory>>,
        savedStateRegistryOwner: SavedStateRegistryOwner
    ): AbstractSavedStateViewModelFactory {
        // Each Provider is resolved with get() when this factory is created, so the map holds
        // built factories rather than providers; null goes in as the last argument.
        return AppSavedStateViewModelFactory(
            savedStateViewModelsMap.mapValuesTo(mutableMapOf<Class<*>, SavedStateHandleVMFactory>()) { it.value.get() },
            savedStateRegistryOwner,
            null
        )
    }
}
