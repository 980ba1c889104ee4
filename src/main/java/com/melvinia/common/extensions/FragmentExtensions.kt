/*
 * Fragment helpers for dimension lookups and for a view binding built from the fragment's view on
 * first read. The delegate caches that binding and observes the view lifecycle, and onDestroy
 * drops the cache so a new view gets a new binding. Reads need a view, since requireView throws
 * without one.
 */
package com.melvinia.common.extensions

import android.view.View
import androidx.annotation.DimenRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal fun Fragment.getDimension(@DimenRes resId: Int): Float {
    return requireContext().getDimension(resId)
}

/**
 * Lazily creates the view binding and releases it when the view lifecycle is destroyed.
 */
internal fun <T : ViewBinding> Fragment.viewBinding(factory: (View) -> T): ReadOnlyProperty<Fragment, T> =
    ViewBindingProperty(factory, this)

private class ViewBindingProperty<T : ViewBinding>(
    private val factory: (View) -> T,
    private val thisFragment: Fragment
) :
    ReadOnlyProperty<Fragment, T>, DefaultLifecycleObserver {
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }

        val view = thisFragment.requireView()
        return factory(view).also { vb ->
            thisFragment.viewLifecycleOwner.lifecycle.apply {
                // Only DESTROYED ranks below INITIALIZED, so after the view is destroyed the
                // binding is still returned but neither cached nor observed.
                if (currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                    addObserver(this@ViewBindingProperty)
                    binding = vb
                }
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        binding = null
    }
}
