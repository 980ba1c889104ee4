/*
 * Dagger factory for PreferenceStore: create() stores a Context provider and a Logger provider.
 * Each get() resolves the Context first, then the Logger, and builds a new store through
 * newInstance(), which callers holding both values may also use directly.
 */
package com.pelreza.data.stores;

import android.content.Context;

import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceStore_Factory implements Factory<PreferenceStore> {
  public final Provider<Context> contextProvider;

  public final Provider<Logger> loggerProvider;

  public PreferenceStore_Factory(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PreferenceStore get() {
    return newInstance(contextProvider.get(), loggerProvider.get());
  }

  public static PreferenceStore_Factory create(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    return new PreferenceStore_Factory(contextProvider, loggerProvider);
  }

  /**
   * Nothing is cached here, so two calls give two separate stores.
   */
  public static PreferenceStore newInstance(Context context, Logger logger) {
    return new PreferenceStore(context, logger);
  }
}
