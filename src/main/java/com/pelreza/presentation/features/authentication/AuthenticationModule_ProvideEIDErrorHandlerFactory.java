/*
 * Builds an EIDErrorHandler from an Android Context by calling
 * AuthenticationModule.provideEIDErrorHandler. get resolves the Context from its provider on every
 * call and passes it, together with the module, to the static provide method. That method rejects
 * a null handler instead of returning it.
 */
package com.pelreza.presentation.features.authentication;

import android.content.Context;

import com.pelreza.data.repository.e_id.EIDErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticationModule_ProvideEIDErrorHandlerFactory implements Factory<EIDErrorHandler> {
  public final AuthenticationModule module;

  public final Provider<Context> contextProvider;

  public AuthenticationModule_ProvideEIDErrorHandlerFactory(AuthenticationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EIDErrorHandler get() {
    return provideEIDErrorHandler(module, contextProvider.get());
  }

  public static AuthenticationModule_ProvideEIDErrorHandlerFactory create(
      AuthenticationModule module, Provider<Context> contextProvider) {
    return new AuthenticationModule_ProvideEIDErrorHandlerFactory(module, contextProvider);
  }

  public static EIDErrorHandler provideEIDErrorHandler(AuthenticationModule instance,
      Context context) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // rather than letting get return null.
    return Preconditions.checkNotNullFromProvides(instance.provideEIDErrorHandler(context));
  }
}
