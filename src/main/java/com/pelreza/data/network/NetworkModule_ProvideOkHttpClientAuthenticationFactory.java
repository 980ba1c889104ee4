/*
 * Assembles the OkHttpClient for authentication calls from a builder plus the user-agent and
 * logging interceptors, through NetworkModule. It leaves out the authentication interceptor that
 * the API client receives. Each get call resolves the three providers afresh and rejects a null
 * result.
 */
package com.pelreza.data.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientAuthenticationFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  /**
   * Both interceptor providers share one type, so only their position in the constructor tells
   * them apart; passing them in the wrong order still compiles.
   */
  private final Provider<Interceptor> userAgentInterceptorProvider;

  private final Provider<Interceptor> httpLoggingInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientAuthenticationFactory(
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<Interceptor> userAgentInterceptorProvider,
      Provider<Interceptor> httpLoggingInterceptorProvider) {
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClientAuthentication(okHttpClientBuilderProvider.get(), userAgentInterceptorProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientAuthenticationFactory create(
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<Interceptor> userAgentInterceptorProvider,
      Provider<Interceptor> httpLoggingInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientAuthenticationFactory(okHttpClientBuilderProvider, userAgentInterceptorProvider, httpLoggingInterceptorProvider);
  }

  /**
   * Static path for when the arguments are already at hand; it throws rather than return null.
   */
  public static OkHttpClient provideOkHttpClientAuthentication(
      OkHttpClient.Builder okHttpClientBuilder, Interceptor userAgentInterceptor,
      Interceptor httpLoggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideOkHttpClientAuthentication(okHttpClientBuilder, userAgentInterceptor, httpLoggingInterceptor));
  }
}
