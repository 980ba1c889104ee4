/*
 * Adapts ValidationWebViewModel_Factory to SavedStateHandleVMFactory, so interface-only callers
 * can build a ValidationWebViewModel from a handle. create just forwards to the wrapped factory's
 * get. createFactoryProvider puts one adapter into an InstanceFactory, which returns that same
 * adapter each time it is asked.
 */
package com.pelreza.presentation.features.validation;

import androidx.lifecycle.SavedStateHandle;

import com.pelreza.utils.dependencyinjection.SavedStateHandleVMFactory;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ValidationWebViewModel_Factory_Impl implements SavedStateHandleVMFactory {
  public final ValidationWebViewModel_Factory delegateFactory;

  public ValidationWebViewModel_Factory_Impl(ValidationWebViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ValidationWebViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<SavedStateHandleVMFactory> createFactoryProvider(
      ValidationWebViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ValidationWebViewModel_Factory_Impl(delegateFactory));
  }
}
