/*
 * Wraps a lambda as a LiveData Observer whose equality and hash follow the wrapped function. Two
 * adapters built around the same lambda instance compare equal, which matters when an observer
 * must be found again to remove it.
 */
package com.pelreza.presentation.features.documentview

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class DocumentViewObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // Only objects that are both an Observer and a FunctionAdapter can match; anything else is
        // unequal.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        // Hashing the delegate keeps hashCode consistent with equals.
        return getFunctionDelegate().hashCode()
    }
}
