/*
 * Assembles the API OkHttpClient from a builder and three interceptors for authentication, user
 * agent and logging. Each get call resolves all four providers in that order and passes them to
 * NetworkModule, whose result must not be null. Unlike the authentication client, this client
 * takes the authentication interceptor.
 */
package com.pelreza.data.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientApiFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  /**
   * The three interceptor providers share the Interceptor type, so constructor argument order
   * alone decides which is which; swapping two arguments would compile and silently swap the
   * interceptors.
   */
  private final Provider<Interceptor> authenticationInterceptorProvider;

  private final Provider<Interceptor> userAgentInterceptorProvider;

  private final Provider<Interceptor> httpLoggingInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientApiFactory(
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<Interceptor> authenticationInterceptorProvider,
      Provider<Interceptor> userAgentInterceptorProvider,
      Provider<Interceptor> httpLoggingInterceptorProvider) {
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClientApi(okHttpClientBuilderProvider.get(), authenticationInterceptorProvider.get(), userAgentInterceptorProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientApiFactory create(
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<Interceptor> authenticationInterceptorProvider,
      Provider<Interceptor> userAgentInterceptorProvider,
      Provider<Interceptor> httpLoggingInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientApiFactory(okHttpClientBuilderProvider, authenticationInterceptorProvider, userAgentInterceptorProvider, httpLoggingInterceptorProvider);
  }

  /**
   * Throws if the module method returns null; nothing is cached here, so each call runs the module
   * method again.
   */
  public static OkHttpClient provideOkHttpClientApi(OkHttpClient.Builder okHttpClientBuilder,
      Interceptor authenticationInterceptor, Interceptor userAgentInterceptor,
      Interceptor httpLoggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideOkHttpClientApi(okHttpClientBuilder, authenticationInterceptor, userAgentInterceptor, httpLoggingInterceptor));
  }
}
