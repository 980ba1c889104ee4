/*
 * Turns a MainActivity into the SavedStateRegistryOwner binding: each get pulls the activity from
 * activityProvider and lets MainActivityModule.providesSavedStateRegistryOwner derive the owner.
 * The result is the owner type that the saved-state ViewModel factory bindings take as input.
 */
package com.pelreza.utils.dependencyinjection.modules;

import androidx.savedstate.SavedStateRegistryOwner;

import com.pelreza.MainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvidesSavedStateRegistryOwnerFactory implements Factory<SavedStateRegistryOwner> {
  public final MainActivityModule module;

  public final Provider<MainActivity> activityProvider;

  public MainActivityModule_ProvidesSavedStateRegistryOwnerFactory(MainActivityModule module,
      Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SavedStateRegistryOwner get() {
    // The activity is fetched on each call, so the owner always reflects whatever activityProvider
    // currently supplies.
    return providesSavedStateRegistryOwner(module, activityProvider.get());
  }

  public static MainActivityModule_ProvidesSavedStateRegistryOwnerFactory create(
      MainActivityModule module, Provider<MainActivity> activityProvider) {
    return new MainActivityModule_ProvidesSavedStateRegistryOwnerFactory(module, activityProvider);
  }

  /**
   * A null owner from the module throws NullPointerException, so callers of this method never
   * receive null.
   */
  public static SavedStateRegistryOwner providesSavedStateRegistryOwner(MainActivityModule instance,
      MainActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.providesSavedStateRegistryOwner(activity));
  }
}
