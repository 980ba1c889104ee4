/*
 * Binds MetadataDetailsFragment as the SavedStateRegistryOwner for its component and builds an
 * AppSavedStateViewModelFactory from that owner and the multibound map of
 * SavedStateHandleVMFactory providers. Saved state for view models made here is therefore tied to
 * this fragment rather than to its activity.
 */
package com.pelreza.utils.dependencyinjection.modules

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.pelreza.presentation.features.documentview.metadata.MetadataDetailsFragment
import com.pelreza.utils.dependencyinjection.AppSavedStateViewModelFactory
import com.pelreza.utils.dependencyinjection.SavedStateHandleVMFactory
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
class MetadataFragment2Module {

    // -- SavedState Integration ------------------------------------------------------------------

    @Provides
    fun providesSavedStateRegistryOwner(fragment: MetadataDetailsFragment): SavedStateRegistryOwner {
        return fragment
    }

    @Provides
    fun providesSavedStateViewModelsFactory(
        savedStateViewModelsMap: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<SavedStateHandleVMFactory>>,
        savedStateRegistryOwner: SavedStateRegistryOwner
    ): AbstractSavedStateViewModelFactory {
        // Every entry's Provider is called here, so all listed factories are created whenever this
        // factory is; the result is a new mutable map, passed with null as the final argument.
        return AppSavedStateViewModelFactory(
            savedStateViewModelsMap.mapValuesTo(mutableMapOf<Class<*>, SavedStateHandleVMFactory>()) { it.value.get() },
            savedStateRegistryOwner,
            null
        )
    }
}
