/*
 * Creates a ViewModel from the SavedStateHandle passed in when it is built.
 */
package com.pelreza.utils.dependencyinjection;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public interface SavedStateHandleVMFactory {
  ViewModel create(SavedStateHandle handle);
}
