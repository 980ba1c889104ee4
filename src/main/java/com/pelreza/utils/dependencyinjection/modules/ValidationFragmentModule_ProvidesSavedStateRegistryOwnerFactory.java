/*
 * Turns a ValidationFragment into the SavedStateRegistryOwner binding for the validation graph.
 * Each get takes the fragment from validationFragmentProvider and lets
 * ValidationFragmentModule.providesSavedStateRegistryOwner turn it into the owner.
 */
package com.pelreza.utils.dependencyinjection.modules;

import androidx.savedstate.SavedStateRegistryOwner;

import com.pelreza.presentation.features.validation.ValidationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValidationFragmentModule_ProvidesSavedStateRegistryOwnerFactory implements Factory<SavedStateRegistryOwner> {
  public final ValidationFragmentModule module;

  /**
   * Source of the fragment the owner is derived from; it is queried on every get, not once at
   * construction.
   */
  public final Provider<ValidationFragment> validationFragmentProvider;

  public ValidationFragmentModule_ProvidesSavedStateRegistryOwnerFactory(
      ValidationFragmentModule module,
      Provider<ValidationFragment> validationFragmentProvider) {
    this.module = module;
    this.validationFragmentProvider = validationFragmentProvider;
  }

  @Override
  public SavedStateRegistryOwner get() {
    return providesSavedStateRegistryOwner(module, validationFragmentProvider.get());
  }

  public static ValidationFragmentModule_ProvidesSavedStateRegistryOwnerFactory create(
      ValidationFragmentModule module, Provider<ValidationFragment> validationFragmentProvider) {
    return new ValidationFragmentModule_ProvidesSavedStateRegistryOwnerFactory(module, validationFragmentProvider);
  }

  /**
   * Static path for callers that already hold the fragment; a null owner from the module throws
   * NullPointerException rather than escaping to dependents.
   */
  public static SavedStateRegistryOwner providesSavedStateRegistryOwner(
      ValidationFragmentModule instance, ValidationFragment validationFragment) {
    return Preconditions.checkNotNullFromProvides(instance.providesSavedStateRegistryOwner(validationFragment));
  }
}
