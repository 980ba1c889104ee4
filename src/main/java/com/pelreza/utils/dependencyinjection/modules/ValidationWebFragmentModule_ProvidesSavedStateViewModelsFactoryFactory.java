package com.pelreza.utils.dependencyinjection.modules;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger factory for the saved-state ViewModel factory. It needs both the ViewModel map and the
 * registry owner, and it caches neither.
 */
public final class ValidationWebFragmentModule_ProvidesSavedStateViewModelsFactoryFactory implements Factory<AbstractSavedStateViewModelFactory> {
  public final ValidationWebFragmentModule module;

  /**
   * Raw Map type. Key and value types are not checked at this point.
   */
  public final Provider<Map> savedStateViewModelsMapProvider;

  public final Provider<SavedStateRegistryOwner> savedStateRegistryOwnerProvider;

  public ValidationWebFragmentModule_ProvidesSavedStateViewModelsFactoryFactory(
      ValidationWebFragmentModule module,
      Provider<Map> savedStateViewModelsMapProvider,
      Provider<SavedStateRegistryOwner> savedStateRegistryOwnerProvider) {
    this.module = module;
    this.savedStateViewModelsMapProvider = savedStateViewModelsMapProvider;
    this.savedStateRegistryOwnerProvider = savedStateRegistryOwnerProvider;
  }

  @Override
  public AbstractSavedStateViewModelFactory get() {
    // Both providers are resolved on every get(), so each call builds a new factory from the
    // current map and owner.
    return providesSavedStateViewModelsFactory(module, savedStateViewModelsMapProvider.get(), savedStateRegistryOwnerProvider.get());
  }

  public static ValidationWebFragmentModule_ProvidesSavedStateViewModelsFactoryFactory create(
      ValidationWebFragmentModule module,
      Provider<Map> savedStateViewModelsMapProvider,
      Provider<SavedStateRegistryOwner> savedStateRegistryOwnerProvider) {
    return new ValidationWebFragmentModule_ProvidesSavedStateViewModelsFactoryFactory(module, savedStateViewModelsMapProvider, savedStateRegistryOwnerProvider);
  }

  /**
   * Static path shared with get(). A null result from the module becomes a NullPointerException
   * here instead of being injected.
   */
  public static AbstractSavedStateViewModelFactory providesSavedStateViewModelsFactory(
      ValidationWebFragmentModule module, Map savedStateViewModelsMap,
      SavedStateRegistryOwner savedStateRegistryOwner) {
    return Preconditions.checkNotNullFromProvides(module.providesSavedStateViewModelsFactory(savedStateViewModelsMap, savedStateRegistryOwner));
  }
}
