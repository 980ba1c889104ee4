/*
 * Obtains an EIDErrorHandler for Dagger by handing a Context from its provider to the module's
 * provideEIDErrorHandler method; each get() fetches the context from the provider again and
 * delegates to the static helper.
 */
package com.pelreza.presentation.features.authentication.encap.modules;

import android.content.Context;

import com.pelreza.data.repository.e_id.EIDErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticatorModule_ProvideEIDErrorHandlerFactory implements Factory<EIDErrorHandler> {
  public final AuthenticatorModule module;

  public final Provider<Context> contextProvider;

  public AuthenticatorModule_ProvideEIDErrorHandlerFactory(AuthenticatorModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EIDErrorHandler get() {
    return provideEIDErrorHandler(module, contextProvider.get());
  }

  public static AuthenticatorModule_ProvideEIDErrorHandlerFactory create(
      AuthenticatorModule module, Provider<Context> contextProvider) {
    return new AuthenticatorModule_ProvideEIDErrorHandlerFactory(module, contextProvider);
  }

  public static EIDErrorHandler provideEIDErrorHandler(AuthenticatorModule instance,
      Context context) {
    // The module's result is checked here, so a module method that returns null fails at once with
    // a NullPointerException instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideEIDErrorHandler(context));
  }
}
