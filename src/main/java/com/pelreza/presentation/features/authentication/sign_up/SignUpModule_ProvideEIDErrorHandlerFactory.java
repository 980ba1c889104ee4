/*
 * Supplies an EIDErrorHandler to Dagger by passing a Context, taken from a provider, to
 * SignUpModule.provideEIDErrorHandler. get() resolves the Context anew on each call, and create()
 * builds the factory from the module and the Context provider.
 */
package com.pelreza.presentation.features.authentication.sign_up;

import android.content.Context;

import com.pelreza.data.repository.e_id.EIDErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpModule_ProvideEIDErrorHandlerFactory implements Factory<EIDErrorHandler> {
  public final SignUpModule module;

  public final Provider<Context> contextProvider;

  public SignUpModule_ProvideEIDErrorHandlerFactory(SignUpModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EIDErrorHandler get() {
    return provideEIDErrorHandler(module, contextProvider.get());
  }

  public static SignUpModule_ProvideEIDErrorHandlerFactory create(SignUpModule module,
      Provider<Context> contextProvider) {
    return new SignUpModule_ProvideEIDErrorHandlerFactory(module, contextProvider);
  }

  public static EIDErrorHandler provideEIDErrorHandler(SignUpModule instance, Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so a null handler never
    // reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideEIDErrorHandler(context));
  }
}
