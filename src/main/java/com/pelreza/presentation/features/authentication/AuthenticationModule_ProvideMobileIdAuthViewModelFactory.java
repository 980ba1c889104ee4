/*
 * Builds the ViewModel bound by AuthenticationModule.provideMobileIdAuthViewModel. get() obtains a
 * MobileIdAuthViewModel from the stored Provider and passes it through the module method. Both
 * collaborators are captured once in the constructor and never replaced.
 */
package com.pelreza.presentation.features.authentication;

import androidx.lifecycle.ViewModel;

import com.pelreza.presentation.features.authentication.onboarding.verify_code.mobile_id.MobileIdAuthViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticationModule_ProvideMobileIdAuthViewModelFactory implements Factory<ViewModel> {
  public final AuthenticationModule module;

  public final Provider<MobileIdAuthViewModel> mobileIdAuthViewModelProvider;

  public AuthenticationModule_ProvideMobileIdAuthViewModelFactory(AuthenticationModule module,
      Provider<MobileIdAuthViewModel> mobileIdAuthViewModelProvider) {
    this.module = module;
    this.mobileIdAuthViewModelProvider = mobileIdAuthViewModelProvider;
  }

  @Override
  public ViewModel get() {
    // The provider is called on each get(), so a new or a shared instance comes back according to
    // that provider's own scoping.
    return provideMobileIdAuthViewModel(module, mobileIdAuthViewModelProvider.get());
  }

  public static AuthenticationModule_ProvideMobileIdAuthViewModelFactory create(
      AuthenticationModule module,
      Provider<MobileIdAuthViewModel> mobileIdAuthViewModelProvider) {
    return new AuthenticationModule_ProvideMobileIdAuthViewModelFactory(module, mobileIdAuthViewModelProvider);
  }

  /**
   * Static so injection code can call the module method directly with an instance it already
   * holds. A null from the module ends in NullPointerException.
   */
  public static ViewModel provideMobileIdAuthViewModel(AuthenticationModule instance,
      MobileIdAuthViewModel mobileIdAuthViewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideMobileIdAuthViewModel(mobileIdAuthViewModel));
  }
}
