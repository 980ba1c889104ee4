package com.pelreza.utils.dependencyinjection.modules

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.pelreza.MainActivity
import com.pelreza.utils.dependencyinjection.AppSavedStateViewModelFactory
import dagger.Module
import dagger.Provides

/**
 * Gives MainActivity's view models saved-state support. The activity itself is the registry owner,
 * and the factory draws from the injected view model map.
 */
@Module
class MainActivityModule {

    // -- SavedState Integration ------------------------------------------------------------------

    @Provides
    fun providesSavedStateRegistryOwner(activity: MainActivity): SavedStateRegistryOwner {
        return activity
    }

    @Provides
    fun providesSavedStateViewModelsFactory(
        savedStateViewModelsMap: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModel>,
        owner: SavedStateRegistryOwner
    ): AbstractSavedStateViewModelFactory {
        return AppSavedStateViewModelFactory(savedStateViewModelsMap, owner, null)
    }
}
