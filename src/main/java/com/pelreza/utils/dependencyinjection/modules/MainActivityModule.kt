/*
 * Gives the MainActivity component a saved-state view model factory. The activity is bound as the
 * SavedStateRegistryOwner, and that owner goes with the multibound map of
 * SavedStateHandleVMFactory providers into AppSavedStateViewModelFactory.
 */
package com.pelreza.utils.dependencyinjection.modules

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.pelreza.MainActivity
import com.pelreza.utils.dependencyinjection.AppSavedStateViewModelFactory
import com.pelreza.utils.dependencyinjection.SavedStateHandleVMFactory
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
class MainActivityModule {

    // -- SavedState Integration ------------------------------------------------------------------

    @Provides
    fun providesSavedStateRegistryOwner(activity: MainActivity): SavedStateRegistryOwner {
        return activity
    }

    @Provides
    fun providesSavedStateViewModelsFactory(
        savedStateViewModelsMap: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<SavedStateHandleVMFactory>>,
        owner: SavedStateRegistryOwner
    ): AbstractSavedStateViewModelFactory {
        // Each Provider is resolved with get() once per factory creation and copied into a new
        // mutable map keyed by Class<*>, so every listed factory is built even if it is never
        // used; null is passed as the last argument.
        return AppSavedStateViewModelFactory(
            savedStateViewModelsMap.mapValuesTo(mutableMapOf<Class<*>, SavedStateHandleVMFactory>()) { it.value.get() },
            owner,
            null
        )
    }
}
