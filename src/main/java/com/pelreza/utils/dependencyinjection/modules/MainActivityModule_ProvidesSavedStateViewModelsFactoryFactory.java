/*
 * Builds the AbstractSavedStateViewModelFactory for the MainActivity graph from two inputs: a map
 * from ViewModel class to a Provider of SavedStateHandleVMFactory, and the SavedStateRegistryOwner
 * whose registry backs the handles. Each get reads both from their providers and passes them with
 * the module to MainActivityModule.providesSavedStateViewModelsFactory, which does the
 * construction.
 */
package com.pelreza.utils.dependencyinjection.modules;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import com.pelreza.utils.dependencyinjection.SavedStateHandleVMFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class MainActivityModule_ProvidesSavedStateViewModelsFactoryFactory implements Factory<AbstractSavedStateViewModelFactory> {
  public final MainActivityModule module;

  /**
   * Keyed by ViewModel class; each value yields a SavedStateHandleVMFactory whose create takes a
   * SavedStateHandle and returns a ViewModel.
   */
  public final Provider<Map<Class<? extends ViewModel>, Provider<SavedStateHandleVMFactory>>> savedStateViewModelsMapProvider;

  /**
   * Supplies the owner, such as the one from the MainActivity owner binding, whose saved state the
   * handles draw on.
   */
  public final Provider<SavedStateRegistryOwner> ownerProvider;

  public MainActivityModule_ProvidesSavedStateViewModelsFactoryFactory(MainActivityModule module,
      Provider<Map<Class<? extends ViewModel>, Provider<SavedStateHandleVMFactory>>> savedStateViewModelsMapProvider,
      Provider<SavedStateRegistryOwner> ownerProvider) {
    this.module = module;
    this.savedStateViewModelsMapProvider = savedStateViewModelsMapProvider;
    this.ownerProvider = ownerProvider;
  }

  @Override
  public AbstractSavedStateViewModelFactory get() {
    // The map is fetched before the owner because Java evaluates arguments left to right; neither
    // is cached between calls, so every get builds from fresh lookups.
    return providesSavedStateViewModelsFactory(module, savedStateViewModelsMapProvider.get(), ownerProvider.get());
  }

  public static MainActivityModule_ProvidesSavedStateViewModelsFactoryFactory create(
      MainActivityModule module,
      Provider<Map<Class<? extends ViewModel>, Provider<SavedStateHandleVMFactory>>> savedStateViewModelsMapProvider,
      Provider<SavedStateRegistryOwner> ownerProvider) {
    return new MainActivityModule_ProvidesSavedStateViewModelsFactoryFactory(module, savedStateViewModelsMapProvider, ownerProvider);
  }

  /**
   * A null result from the module throws NullPointerException here rather than later in a caller.
   */
  public static AbstractSavedStateViewModelFactory providesSavedStateViewModelsFactory(
      MainActivityModule instance,
      Map<Class<? extends ViewModel>, Provider<SavedStateHandleVMFactory>> savedStateViewModelsMap,
      SavedStateRegistryOwner owner) {
    return Preconditions.checkNotNullFromProvides(instance.providesSavedStateViewModelsFactory(savedStateViewModelsMap, owner));
  }
}
