/*
 * Adapts ValidationViewModel_Factory to the SavedStateHandleVMFactory interface, so code that
 * knows only that interface can build a ValidationViewModel from a handle. create forwards
 * directly to the wrapped factory's get. createFactoryProvider wraps one new adapter in an
 * InstanceFactory, which hands back that same adapter on every request.
 */
package com.pelreza.presentation.features.validation;

import androidx.lifecycle.SavedStateHandle;

import com.pelreza.utils.dependencyinjection.SavedStateHandleVMFactory;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ValidationViewModel_Factory_Impl implements SavedStateHandleVMFactory {
  public final ValidationViewModel_Factory delegateFactory;

  public ValidationViewModel_Factory_Impl(ValidationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ValidationViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<SavedStateHandleVMFactory> createFactoryProvider(
      ValidationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ValidationViewModel_Factory_Impl(delegateFactory));
  }
}
