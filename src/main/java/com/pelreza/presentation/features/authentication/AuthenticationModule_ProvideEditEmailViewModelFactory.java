/*
 * Supplies the EditEmailViewModel typed as a plain ViewModel through
 * AuthenticationModule.provideEditEmailViewModel. get resolves the view model from the stored
 * provider, then hands it with the module to the static provide method. That method calls the
 * module and accepts only a non-null result.
 */
package com.pelreza.presentation.features.authentication;

import androidx.lifecycle.ViewModel;

import com.pelreza.presentation.features.authentication.verify_email.edit_email.EditEmailViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticationModule_ProvideEditEmailViewModelFactory implements Factory<ViewModel> {
  public final AuthenticationModule module;

  public final Provider<EditEmailViewModel> editEmailViewModelProvider;

  public AuthenticationModule_ProvideEditEmailViewModelFactory(AuthenticationModule module,
      Provider<EditEmailViewModel> editEmailViewModelProvider) {
    this.module = module;
    this.editEmailViewModelProvider = editEmailViewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideEditEmailViewModel(module, editEmailViewModelProvider.get());
  }

  public static AuthenticationModule_ProvideEditEmailViewModelFactory create(
      AuthenticationModule module, Provider<EditEmailViewModel> editEmailViewModelProvider) {
    return new AuthenticationModule_ProvideEditEmailViewModelFactory(module, editEmailViewModelProvider);
  }

  public static ViewModel provideEditEmailViewModel(AuthenticationModule instance,
      EditEmailViewModel editEmailViewModel) {
    // A null return from provideEditEmailViewModel makes checkNotNullFromProvides throw a
    // NullPointerException, so get never hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideEditEmailViewModel(editEmailViewModel));
  }
}
