/*
 * Supplies the session-expired ViewModel binding. get() resolves a SessionExpiredViewModel through
 * its Provider, then passes it to AuthenticationModule.provideSessionExpiredViewModel, whose
 * result is checked for null before being returned. Nothing is cached inside the factory.
 */
package com.pelreza.presentation.features.authentication;

import androidx.lifecycle.ViewModel;

import com.pelreza.presentation.features.authentication.session_expired.SessionExpiredViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticationModule_ProvideSessionExpiredViewModelFactory implements Factory<ViewModel> {
  public final AuthenticationModule module;

  /**
   * Resolved lazily in get(), not in the constructor, so constructing the factory does not build
   * the view model.
   */
  public final Provider<SessionExpiredViewModel> sessionExpiredViewModelProvider;

  public AuthenticationModule_ProvideSessionExpiredViewModelFactory(AuthenticationModule module,
      Provider<SessionExpiredViewModel> sessionExpiredViewModelProvider) {
    this.module = module;
    this.sessionExpiredViewModelProvider = sessionExpiredViewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideSessionExpiredViewModel(module, sessionExpiredViewModelProvider.get());
  }

  public static AuthenticationModule_ProvideSessionExpiredViewModelFactory create(
      AuthenticationModule module,
      Provider<SessionExpiredViewModel> sessionExpiredViewModelProvider) {
    return new AuthenticationModule_ProvideSessionExpiredViewModelFactory(module, sessionExpiredViewModelProvider);
  }

  public static ViewModel provideSessionExpiredViewModel(AuthenticationModule instance,
      SessionExpiredViewModel sessionExpiredViewModel) {
    // Usable without a factory instance when the caller already has the view model. It throws
    // NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionExpiredViewModel(sessionExpiredViewModel));
  }
}
