/*
 * Supplies the ViewModel from AuthenticationModule.provideSwitchAccountViewModel, feeding it a
 * SwitchAccountViewModel obtained from the stored Provider on each get(). The module's result must
 * be non-null or the call fails.
 */
package com.pelreza.presentation.features.authentication;

import androidx.lifecycle.ViewModel;

import com.pelreza.presentation.features.authentication.switch_account.SwitchAccountViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticationModule_ProvideSwitchAccountViewModelFactory implements Factory<ViewModel> {
  public final AuthenticationModule module;

  public final Provider<SwitchAccountViewModel> switchAccountViewModelProvider;

  public AuthenticationModule_ProvideSwitchAccountViewModelFactory(AuthenticationModule module,
      Provider<SwitchAccountViewModel> switchAccountViewModelProvider) {
    this.module = module;
    this.switchAccountViewModelProvider = switchAccountViewModelProvider;
  }

  @Override
  public ViewModel get() {
    // The provider is resolved at call time, so the switch-account view model is only built once
    // something asks for it.
    return provideSwitchAccountViewModel(module, switchAccountViewModelProvider.get());
  }

  public static AuthenticationModule_ProvideSwitchAccountViewModelFactory create(
      AuthenticationModule module,
      Provider<SwitchAccountViewModel> switchAccountViewModelProvider) {
    return new AuthenticationModule_ProvideSwitchAccountViewModelFactory(module, switchAccountViewModelProvider);
  }

  public static ViewModel provideSwitchAccountViewModel(AuthenticationModule instance,
      SwitchAccountViewModel switchAccountViewModel) {
    // Static so the module method can be invoked with an existing instance. It throws
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSwitchAccountViewModel(switchAccountViewModel));
  }
}
