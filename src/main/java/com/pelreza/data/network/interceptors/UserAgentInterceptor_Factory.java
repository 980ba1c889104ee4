/*
 * Creates a new user-agent interceptor around the logger from its provider on every get call,
 * calling the constructor directly.
 */
package com.pelreza.data.network.interceptors;

import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAgentInterceptor_Factory implements Factory<UserAgentInterceptor> {
  private final Provider<Logger> loggerProvider;

  public UserAgentInterceptor_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UserAgentInterceptor get() {
    return newInstance(loggerProvider.get());
  }

  public static UserAgentInterceptor_Factory create(Provider<Logger> loggerProvider) {
    return new UserAgentInterceptor_Factory(loggerProvider);
  }

  /**
   * Needs no null check because a constructor result can never be null.
   */
  public static UserAgentInterceptor newInstance(Logger logger) {
    return new UserAgentInterceptor(logger);
  }
}
