/*
 * Resolves ViewModel creation extras using a lazily produced store owner when no producer result
 * is available.
 */
package com.pelreza.presentation.features.documentview

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Extras come from the producer first, then from the owner's defaults if the owner has a
        // default factory, and otherwise CreationExtras.Empty. Reading the lazy value creates the
        // owner on first use.
        return (extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty)
    }
}
