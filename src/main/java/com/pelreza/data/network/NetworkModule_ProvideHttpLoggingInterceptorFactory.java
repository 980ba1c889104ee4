/*
 * Supplies the HTTP logging interceptor from NetworkModule, which takes no inputs, so one
 * stateless factory instance is shared through a holder class.
 */
package com.pelreza.data.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideHttpLoggingInterceptorFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    return provideHttpLoggingInterceptor();
  }

  public static NetworkModule_ProvideHttpLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Interceptor provideHttpLoggingInterceptor() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideHttpLoggingInterceptor());
  }

  /**
   * Initialised only on the first create call, which the JVM does once even under concurrent
   * access.
   */
  public static final class InstanceHolder {
    private static final NetworkModule_ProvideHttpLoggingInterceptorFactory INSTANCE = new NetworkModule_ProvideHttpLoggingInterceptorFactory();

    private InstanceHolder() {}
  }
}
