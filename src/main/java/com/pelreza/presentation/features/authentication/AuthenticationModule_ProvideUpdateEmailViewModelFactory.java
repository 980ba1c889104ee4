/*
 * Produces the ViewModel bound by AuthenticationModule.provideUpdateEmailViewModel. It takes an
 * UpdateEmailViewModel from the injected Provider on each get() and passes it through the module.
 * The module's answer is checked for null before it reaches the caller.
 */
package com.pelreza.presentation.features.authentication;

import androidx.lifecycle.ViewModel;

import com.pelreza.presentation.features.authentication.verify_email.update_email.UpdateEmailViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticationModule_ProvideUpdateEmailViewModelFactory implements Factory<ViewModel> {
  public final AuthenticationModule module;

  public final Provider<UpdateEmailViewModel> updateEmailViewModelProvider;

  public AuthenticationModule_ProvideUpdateEmailViewModelFactory(AuthenticationModule module,
      Provider<UpdateEmailViewModel> updateEmailViewModelProvider) {
    this.module = module;
    this.updateEmailViewModelProvider = updateEmailViewModelProvider;
  }

  @Override
  public ViewModel get() {
    // The provider runs before the module method, so the module always receives a resolved
    // instance, never the provider itself.
    return provideUpdateEmailViewModel(module, updateEmailViewModelProvider.get());
  }

  public static AuthenticationModule_ProvideUpdateEmailViewModelFactory create(
      AuthenticationModule module,
      Provider<UpdateEmailViewModel> updateEmailViewModelProvider) {
    return new AuthenticationModule_ProvideUpdateEmailViewModelFactory(module, updateEmailViewModelProvider);
  }

  public static ViewModel provideUpdateEmailViewModel(AuthenticationModule instance,
      UpdateEmailViewModel updateEmailViewModel) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateEmailViewModel(updateEmailViewModel));
  }
}
