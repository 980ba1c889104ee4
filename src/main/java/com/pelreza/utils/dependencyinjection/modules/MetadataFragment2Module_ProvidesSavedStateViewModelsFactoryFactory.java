/*
 * Builds the AbstractSavedStateViewModelFactory for the metadata details graph from two inputs: a
 * map from ViewModel class to a Provider of SavedStateHandleVMFactory, and the
 * SavedStateRegistryOwner whose registry backs the SavedStateHandles. Each get reads both from
 * their providers and passes them, with the module, to
 * MetadataFragment2Module.providesSavedStateViewModelsFactory, which does the construction.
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

public final class MetadataFragment2Module_ProvidesSavedStateViewModelsFactoryFactory implements Factory<AbstractSavedStateViewModelFactory> {
  public final MetadataFragment2Module module;

  /**
   * Keyed by ViewModel class; each value is a Provider of a SavedStateHandleVMFactory, whose
   * create takes a SavedStateHandle and returns that ViewModel.
   */
  public final Provider<Map<Class<? extends ViewModel>, Provider<SavedStateHandleVMFactory>>> savedStateViewModelsMapProvider;

  /**
   * Supplies the owner, such as the one from the MetadataDetailsFragment owner binding, whose
   * saved state the handles draw on.
   */
  public final Provider<SavedStateRegistryOwner> savedStateRegistryOwnerProvider;

  public MetadataFragment2Module_ProvidesSavedStateViewModelsFactoryFactory(
      MetadataFragment2Module module,
      Provider<Map<Class<? extends ViewModel>, Provider<SavedStateHandleVMFactory>>> savedStateViewModelsMapProvider,
      Provider<SavedStateRegistryOwner> savedStateRegistryOwnerProvider) {
    // Only stores the providers; nothing is resolved until get, so a missing dependency shows up
    // on the first get, not here.
    this.module = module;
    this.savedStateViewModelsMapProvider = savedStateViewModelsMapProvider;
    this.savedStateRegistryOwnerProvider = savedStateRegistryOwnerProvider;
  }

  @Override
  public AbstractSavedStateViewModelFactory get() {
    // The map is fetched before the owner because Java evaluates arguments left to right; neither
    // value is cached, so every get repeats both lookups.
    return providesSavedStateViewModelsFactory(module, savedStateViewModelsMapProvider.get(), savedStateRegistryOwnerProvider.get());
  }

  public static MetadataFragment2Module_ProvidesSavedStateViewModelsFactoryFactory create(
      MetadataFragment2Module module,
      Provider<Map<Class<? extends ViewModel>, Provider<SavedStateHandleVMFactory>>> savedStateViewModelsMapProvider,
      Provider<SavedStateRegistryOwner> savedStateRegistryOwnerProvider) {
    return new MetadataFragment2Module_ProvidesSavedStateViewModelsFactoryFactory(module, savedStateViewModelsMapProvider, savedStateRegistryOwnerProvider);
  }

  /**
   * A null result from the module throws NullPointerException here instead of reaching a caller.
   */
  public static AbstractSavedStateViewModelFactory providesSavedStateViewModelsFactory(
      MetadataFragment2Module instance,
      Map<Class<? extends ViewModel>, Provider<SavedStateHandleVMFactory>> savedStateViewModelsMap,
      SavedStateRegistryOwner savedStateRegistryOwner) {
    return Preconditions.checkNotNullFromProvides(instance.providesSavedStateViewModelsFactory(savedStateViewModelsMap, savedStateRegistryOwner));
  }
}
