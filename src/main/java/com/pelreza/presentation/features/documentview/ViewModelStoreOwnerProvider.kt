/*
 * Wraps an owner-producing lambda as a function object. Each invoke calls the producer again and
 * caches nothing.
 */
package com.pelreza.presentation.features.documentview

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
