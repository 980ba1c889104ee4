/*
 * Wires an AuthViewModel into the ViewModel binding declared by
 * AuthenticationModule.provideNewAuthViewModel. get() resolves the provider and routes the result
 * through that module method.
 */
package com.pelreza.presentation.features.authentication;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticationModule_ProvideNewAuthViewModelFactory implements Factory<ViewModel> {
  public final AuthenticationModule module;

  public final Provider<AuthViewModel> viewModelProvider;

  public AuthenticationModule_ProvideNewAuthViewModelFactory(AuthenticationModule module,
      Provider<AuthViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // The provider is consulted anew on every call rather than cached here.
    return provideNewAuthViewModel(module, viewModelProvider.get());
  }

  /**
   * Static counterpart of the constructor; it stores the same two arguments without checking them
   * for null.
   */
  public static AuthenticationModule_ProvideNewAuthViewModelFactory create(AuthenticationModule module,
      Provider<AuthViewModel> viewModelProvider) {
    return new AuthenticationModule_ProvideNewAuthViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideNewAuthViewModel(AuthenticationModule instance,
      AuthViewModel viewModel) {
    // Fails with NullPointerException if the module returns null instead of a view model.
    return Preconditions.checkNotNullFromProvides(instance.provideNewAuthViewModel(viewModel));
  }
}
