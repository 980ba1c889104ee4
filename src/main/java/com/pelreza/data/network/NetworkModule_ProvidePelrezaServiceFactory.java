/*
 * Creates the Pelreza service from the Retrofit given by its provider, via NetworkModule; each get
 * call resolves the Retrofit again and throws if the module yields null.
 */
package com.pelreza.data.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidePelrezaServiceFactory implements Factory<PelrezaService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePelrezaServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PelrezaService get() {
    return providePelrezaService(retrofitProvider.get());
  }

  public static NetworkModule_ProvidePelrezaServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePelrezaServiceFactory(retrofitProvider);
  }

  /**
   * Static so the service can be built from an existing Retrofit without a factory or provider.
   */
  public static PelrezaService providePelrezaService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.providePelrezaService(retrofit));
  }
}
