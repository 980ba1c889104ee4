/*
 * Returns the host activity's ViewModelStore, so the ViewModels it resolves are shared at activity
 * scope.
 */
package com.pelreza.presentation.features.documentview

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // requireActivity throws while the fragment is detached.
        return fragment.requireActivity().viewModelStore
    }
}
