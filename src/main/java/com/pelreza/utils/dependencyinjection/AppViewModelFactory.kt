/*
 * Supplies ViewModels to ViewModelProvider from a map of injected Providers. It matches the exact
 * class first, then takes the first entry whose key is a subtype, in map iteration order.
 */
package com.pelreza.utils.dependencyinjection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class AppViewModelFactory(private val creators: MutableMap<Class<*>, Provider<*>>) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<*>? = creators[modelClass]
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
                return it.get() as T
            } catch (e: Exception) {
                // Exceptions from Provider.get are wrapped in RuntimeException, and unmatched
                // classes end in IllegalArgumentException.
                throw RuntimeException(e)
            }
        }

        throw IllegalArgumentException("unknown model class $modelClass")
    }
}
