/*
 * Builds the Retrofit for authentication calls from the authentication OkHttpClient and the Gson
 * converter factory, via NetworkModule. Requests through this Retrofit get the user-agent and
 * logging interceptors but not the authentication interceptor. Each get call resolves both
 * providers afresh and rejects a null result.
 */
package com.pelreza.data.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideRetrofitAuthenticationFactory implements Factory<Retrofit> {
  /**
   * Shares the OkHttpClient type with the API client provider, so wiring the wrong client compiles
   * fine and only changes which interceptors run.
   */
  private final Provider<OkHttpClient> okHttpClientAuthenticationProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public NetworkModule_ProvideRetrofitAuthenticationFactory(
      Provider<OkHttpClient> okHttpClientAuthenticationProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.okHttpClientAuthenticationProvider = okHttpClientAuthenticationProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitAuthentication(okHttpClientAuthenticationProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static NetworkModule_ProvideRetrofitAuthenticationFactory create(
      Provider<OkHttpClient> okHttpClientAuthenticationProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new NetworkModule_ProvideRetrofitAuthenticationFactory(okHttpClientAuthenticationProvider, gsonConverterFactoryProvider);
  }

  /**
   * Throws when the module method returns null.
   */
  public static Retrofit provideRetrofitAuthentication(OkHttpClient okHttpClientAuthentication,
      GsonConverterFactory gsonConverterFactory) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideRetrofitAuthentication(okHttpClientAuthentication, gsonConverterFactory));
  }
}
