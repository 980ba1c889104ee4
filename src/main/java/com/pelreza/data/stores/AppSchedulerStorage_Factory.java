/*
 * Dagger factory for AppSchedulerStorage: create() keeps the Context provider, and get() resolves
 * a Context on each call and constructs a new storage from it. newInstance() does the same
 * construction for a caller that already holds the Context.
 */
package com.pelreza.data.stores;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSchedulerStorage_Factory implements Factory<AppSchedulerStorage> {
  public final Provider<Context> appContextProvider;

  public AppSchedulerStorage_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AppSchedulerStorage get() {
    return newInstance(appContextProvider.get());
  }

  public static AppSchedulerStorage_Factory create(Provider<Context> appContextProvider) {
    return new AppSchedulerStorage_Factory(appContextProvider);
  }

  public static AppSchedulerStorage newInstance(Context appContext) {
    return new AppSchedulerStorage(appContext);
  }
}
