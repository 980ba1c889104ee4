/*
 * Returns the ViewModelStore of a lazily resolved owner. The owner is produced on the first invoke
 * and reused after that.
 */
package com.pelreza.presentation.features.documentview

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
