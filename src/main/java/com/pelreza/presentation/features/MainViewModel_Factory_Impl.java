/*
 * Adapts MainViewModel_Factory to the SavedStateHandleVMFactory interface: create forwards the
 * handle to the delegate's get. createFactoryProvider wraps one Impl around a delegate in an
 * InstanceFactory, so every request to that provider returns the same Impl. Each create call still
 * builds a new MainViewModel.
 */
package com.pelreza.presentation.features;

import androidx.lifecycle.SavedStateHandle;

import com.pelreza.utils.dependencyinjection.SavedStateHandleVMFactory;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class MainViewModel_Factory_Impl implements SavedStateHandleVMFactory {
  public final MainViewModel_Factory delegateFactory;

  public MainViewModel_Factory_Impl(MainViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MainViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<SavedStateHandleVMFactory> createFactoryProvider(
      MainViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MainViewModel_Factory_Impl(delegateFactory));
  }
}
