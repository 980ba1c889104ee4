/*
 * Builds the API Retrofit by handing the API OkHttpClient and the Gson converter factory to
 * NetworkModule. Each get call resolves both providers, client first, and the result is checked
 * for null.
 */
package com.pelreza.data.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Pairs the API client with Gson conversion. Feeding it the authentication client instead would
 * drop the authentication interceptor from every service built on this Retrofit, such as the
 * Pelreza service.
 */
public final class NetworkModule_ProvideRetrofitApiFactory implements Factory<Retrofit> {
  /**
   * Must supply the client that carries the authentication interceptor; both client providers
   * share the OkHttpClient type, so the compiler cannot catch a mix-up.
   */
  private final Provider<OkHttpClient> okHttpClientApiProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public NetworkModule_ProvideRetrofitApiFactory(Provider<OkHttpClient> okHttpClientApiProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.okHttpClientApiProvider = okHttpClientApiProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitApi(okHttpClientApiProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static NetworkModule_ProvideRetrofitApiFactory create(
      Provider<OkHttpClient> okHttpClientApiProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new NetworkModule_ProvideRetrofitApiFactory(okHttpClientApiProvider, gsonConverterFactoryProvider);
  }

  /**
   * Throws instead of returning null when the module method yields none, so callers need no null
   * check.
   */
  public static Retrofit provideRetrofitApi(OkHttpClient okHttpClientApi,
      GsonConverterFactory gsonConverterFactory) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideRetrofitApi(okHttpClientApi, gsonConverterFactory));
  }
}
