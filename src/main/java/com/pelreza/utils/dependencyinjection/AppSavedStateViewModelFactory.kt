/*
 * Builds saved-state-aware ViewModels from creators keyed by class and passes each the
 * SavedStateHandle for its owner. An exact class match wins. Otherwise the first entry whose key
 * is a subtype of the requested class is used, so when there are several candidates the map's
 * iteration order decides.
 */
package com.pelreza.utils.dependencyinjection

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

class AppSavedStateViewModelFactory(
    private val creators: MutableMap<Class<*>, SavedStateHandleVMFactory>,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?
) :
    AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    override fun <T : ViewModel> create(
        key1: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        var creator = creators[modelClass]
        if (creator == null) {
            for ((key, value) in creators.entries) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        creator?.let {
            try {
                @Suppress("UNCHECKED_CAST")
                return it.create(handle) as T
            } catch (e: Exception) {
                // A failure inside the creator surfaces wrapped in a RuntimeException, and a class
                // with no creator falls through to IllegalArgumentException.
                throw RuntimeException(e)
            }
        }

        throw IllegalArgumentException("unknown model class $modelClass")
    }
}
