/*
 * Builds ApplicationBackgroundHandler instances for Dagger from three providers: a Context, a
 * PreferenceStore and a Logger. get() resolves each provider and hands the results to newInstance,
 * which calls the constructor. create only wraps the providers and resolves nothing. The class
 * keeps no instance, so every get() yields a new handler.
 */
package com.pelreza.app;

import android.content.Context;

import com.pelreza.data.stores.PreferenceStore;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationBackgroundHandler_Factory implements Factory<ApplicationBackgroundHandler> {
  public final Provider<Context> contextProvider;

  public final Provider<PreferenceStore> preferencesStoreProvider;

  public final Provider<Logger> loggerProvider;

  public ApplicationBackgroundHandler_Factory(Provider<Context> contextProvider,
      Provider<PreferenceStore> preferencesStoreProvider, Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ApplicationBackgroundHandler get() {
    // Providers are resolved in argument order on every call. If a provider throws, construction
    // stops before the handler exists.
    return newInstance(contextProvider.get(), preferencesStoreProvider.get(), loggerProvider.get());
  }

  public static ApplicationBackgroundHandler_Factory create(
      Provider<Context> contextProvider, Provider<PreferenceStore> preferencesStoreProvider,
      Provider<Logger> loggerProvider) {
    return new ApplicationBackgroundHandler_Factory(contextProvider, preferencesStoreProvider, loggerProvider);
  }

  public static ApplicationBackgroundHandler newInstance(Context context,
      PreferenceStore preferencesStore, Logger logger) {
    return new ApplicationBackgroundHandler(context, preferencesStore, logger);
  }
}
