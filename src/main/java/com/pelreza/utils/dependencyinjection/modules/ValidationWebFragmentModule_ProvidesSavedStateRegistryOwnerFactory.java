package com.pelreza.utils.dependencyinjection.modules;

import androidx.savedstate.SavedStateRegistryOwner;

import com.pelreza.presentation.features.validation.ValidationWebFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that yields the SavedStateRegistryOwner for the validation web fragment. It holds
 * no instance, so every get() asks the module again.
 */
public final class ValidationWebFragmentModule_ProvidesSavedStateRegistryOwnerFactory implements Factory<SavedStateRegistryOwner> {
  public final ValidationWebFragmentModule module;

  public final Provider<ValidationWebFragment> validationWebFragmentProvider;

  public ValidationWebFragmentModule_ProvidesSavedStateRegistryOwnerFactory(
      ValidationWebFragmentModule module,
      Provider<ValidationWebFragment> validationWebFragmentProvider) {
    this.module = module;
    this.validationWebFragmentProvider = validationWebFragmentProvider;
  }

  @Override
  public SavedStateRegistryOwner get() {
    // The fragment provider is resolved on each call, so the owner always comes from the fragment
    // that provider returns at that moment.
    return providesSavedStateRegistryOwner(module, validationWebFragmentProvider.get());
  }

  public static ValidationWebFragmentModule_ProvidesSavedStateRegistryOwnerFactory create(
      ValidationWebFragmentModule module,
      Provider<ValidationWebFragment> validationWebFragmentProvider) {
    return new ValidationWebFragmentModule_ProvidesSavedStateRegistryOwnerFactory(module, validationWebFragmentProvider);
  }

  /**
   * Static entry point that can be called without a factory instance. checkNotNullFromProvides
   * throws NullPointerException if the module returns null.
   */
  public static SavedStateRegistryOwner providesSavedStateRegistryOwner(
      ValidationWebFragmentModule module, ValidationWebFragment validationWebFragment) {
    return Preconditions.checkNotNullFromProvides(module.providesSavedStateRegistryOwner(validationWebFragment));
  }
}
