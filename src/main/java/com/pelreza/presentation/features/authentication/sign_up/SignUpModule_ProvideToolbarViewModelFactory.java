/*
 * Produces the toolbar ViewModel straight from SignUpModule.provideToolbarViewModel, which takes
 * no arguments, so this factory holds only the module.
 */
package com.pelreza.presentation.features.authentication.sign_up;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignUpModule_ProvideToolbarViewModelFactory implements Factory<ViewModel> {
  public final SignUpModule module;

  public SignUpModule_ProvideToolbarViewModelFactory(SignUpModule module) {
    this.module = module;
  }

  @Override
  public ViewModel get() {
    return provideToolbarViewModel(module);
  }

  public static SignUpModule_ProvideToolbarViewModelFactory create(SignUpModule module) {
    return new SignUpModule_ProvideToolbarViewModelFactory(module);
  }

  public static ViewModel provideToolbarViewModel(SignUpModule instance) {
    // If the module returns null, this throws instead of handing null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideToolbarViewModel());
  }
}
