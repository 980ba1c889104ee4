/*
 * Supplies the OkHttpClient builder type that the API and authentication client factories take as
 * input, configured by NetworkModule with the certificate pinner from its provider. A null builder
 * from the module raises an exception here instead of failing later at client construction.
 */
package com.pelreza.data.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final Provider<CertificatePinner> certificatePinnerProvider;

  public NetworkModule_ProvideOkHttpClientBuilderFactory(
      Provider<CertificatePinner> certificatePinnerProvider) {
    this.certificatePinnerProvider = certificatePinnerProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // The pinner is requested anew on every get call, because the factory holds only the provider.
    return provideOkHttpClientBuilder(certificatePinnerProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientBuilderFactory create(
      Provider<CertificatePinner> certificatePinnerProvider) {
    return new NetworkModule_ProvideOkHttpClientBuilderFactory(certificatePinnerProvider);
  }

  public static OkHttpClient.Builder provideOkHttpClientBuilder(
      CertificatePinner certificatePinner) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideOkHttpClientBuilder(certificatePinner));
  }
}
