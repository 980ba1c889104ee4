/*
 * Adapts a plain lambda into a LiveData Observer that forwards each value to it, so equality and
 * hashing follow the wrapped function.
 */
package com.pelreza.presentation.features.upload

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class UploadViewModelObserver(
    private val function: (value: Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Hashes the same delegate that equals compares, so equal adapters always share a hash.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
