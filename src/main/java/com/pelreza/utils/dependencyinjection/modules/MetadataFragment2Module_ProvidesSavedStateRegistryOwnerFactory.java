/*
 * Turns a MetadataDetailsFragment into the SavedStateRegistryOwner binding for the metadata
 * details graph. Each get takes the fragment from metadataDetailsFragmentProvider and lets
 * MetadataFragment2Module.providesSavedStateRegistryOwner turn it into the owner.
 */
package com.pelreza.utils.dependencyinjection.modules;

import androidx.savedstate.SavedStateRegistryOwner;

import com.pelreza.presentation.features.documentview.metadata.MetadataDetailsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MetadataFragment2Module_ProvidesSavedStateRegistryOwnerFactory implements Factory<SavedStateRegistryOwner> {
  public final MetadataFragment2Module module;

  /**
   * Source of the fragment the owner is derived from; it is queried on every get, not once at
   * construction.
   */
  public final Provider<MetadataDetailsFragment> metadataDetailsFragmentProvider;

  public MetadataFragment2Module_ProvidesSavedStateRegistryOwnerFactory(
      MetadataFragment2Module module,
      Provider<MetadataDetailsFragment> metadataDetailsFragmentProvider) {
    this.module = module;
    this.metadataDetailsFragmentProvider = metadataDetailsFragmentProvider;
  }

  @Override
  public SavedStateRegistryOwner get() {
    return providesSavedStateRegistryOwner(module, metadataDetailsFragmentProvider.get());
  }

  public static MetadataFragment2Module_ProvidesSavedStateRegistryOwnerFactory create(
      MetadataFragment2Module module,
      Provider<MetadataDetailsFragment> metadataDetailsFragmentProvider) {
    return new MetadataFragment2Module_ProvidesSavedStateRegistryOwnerFactory(module, metadataDetailsFragmentProvider);
  }

  /**
   * Static path for callers that already hold the fragment; a null owner from the module throws
   * NullPointerException rather than escaping to dependents.
   */
  public static SavedStateRegistryOwner providesSavedStateRegistryOwner(
      MetadataFragment2Module instance, MetadataDetailsFragment metadataDetailsFragment) {
    return Preconditions.checkNotNullFromProvides(instance.providesSavedStateRegistryOwner(metadataDetailsFragment));
  }
}
