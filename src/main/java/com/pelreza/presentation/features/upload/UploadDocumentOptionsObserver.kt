/*
 * Wraps a lambda as a lifecycle Observer whose equality and hash follow the wrapped function, so
 * two wrappers of one lambda compare equal and hash alike.
 */
package com.pelreza.presentation.features.upload

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class UploadDocumentOptionsObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
  override fun equals(other: Any?) = if (other is Observer<*> && other is FunctionAdapter) {
    getFunctionDelegate() == other.getFunctionDelegate()
  } else {
    false
  }

  override fun getFunctionDelegate(): Function<*> = function

  override fun hashCode(): Int {
    return getFunctionDelegate().hashCode()
  }

  override fun onChanged(value: Any?) {
    function.invoke(value)
  }
}
