/*
 * Returns AuthenticationModule.provideToolbarViewModel() as a ViewModel. With no other
 * dependencies, the module is the only state, and each get() calls it again.
 */
package com.pelreza.presentation.features.authentication;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticationModule_ProvideToolbarViewModelFactory implements Factory<ViewModel> {
  public final AuthenticationModule module;

  public AuthenticationModule_ProvideToolbarViewModelFactory(AuthenticationModule module) {
    this.module = module;
  }

  @Override
  public ViewModel get() {
    return provideToolbarViewModel(module);
  }

  public static AuthenticationModule_ProvideToolbarViewModelFactory create(
      AuthenticationModule module) {
    return new AuthenticationModule_ProvideToolbarViewModelFactory(module);
  }

  public static ViewModel provideToolbarViewModel(AuthenticationModule instance) {
    // A null from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideToolbarViewModel());
  }
}
