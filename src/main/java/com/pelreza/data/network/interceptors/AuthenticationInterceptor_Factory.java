/*
 * Creates the authentication interceptor by calling its constructor with an Android context, the
 * authentication repository, the reauthenticate use case, a logger and an exceptions printer. Each
 * get call resolves all five providers and builds a new interceptor, so nothing is shared between
 * calls unless a caller keeps the result. Unlike the module factories, no null check is applied,
 * since a constructor cannot return null.
 */
package com.pelreza.data.network.interceptors;

import android.content.Context;

import com.pelreza.data.repository.AuthenticationRepository;
import com.pelreza.domain.login.ReauthenticateUseCase;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationInterceptor_Factory implements Factory<AuthenticationInterceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<ReauthenticateUseCase> reauthenticateUseCaseProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ExceptionsPrinter> exceptionsPrinterProvider;

  /**
   * Only stores the providers; none is resolved until get is called, so no dependency is touched
   * while the graph is being wired.
   */
  public AuthenticationInterceptor_Factory(Provider<Context> contextProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<ReauthenticateUseCase> reauthenticateUseCaseProvider,
      Provider<Logger> loggerProvider, Provider<ExceptionsPrinter> exceptionsPrinterProvider) {
    this.contextProvider = contextProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.reauthenticateUseCaseProvider = reauthenticateUseCaseProvider;
    this.loggerProvider = loggerProvider;
    this.exceptionsPrinterProvider = exceptionsPrinterProvider;
  }

  @Override
  public AuthenticationInterceptor get() {
    return newInstance(contextProvider.get(), authenticationRepositoryProvider.get(), reauthenticateUseCaseProvider.get(), loggerProvider.get(), exceptionsPrinterProvider.get());
  }

  public static AuthenticationInterceptor_Factory create(Provider<Context> contextProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<ReauthenticateUseCase> reauthenticateUseCaseProvider,
      Provider<Logger> loggerProvider, Provider<ExceptionsPrinter> exceptionsPrinterProvider) {
    return new AuthenticationInterceptor_Factory(contextProvider, authenticationRepositoryProvider, reauthenticateUseCaseProvider, loggerProvider, exceptionsPrinterProvider);
  }

  /**
   * Arguments reach the constructor in this same order, so the five parameter types must line up
   * with it; a new constructor parameter needs a matching provider here.
   */
  public static AuthenticationInterceptor newInstance(Context context,
      AuthenticationRepository authenticationRepository,
      ReauthenticateUseCase reauthenticateUseCase, Logger logger,
      ExceptionsPrinter exceptionsPrinter) {
    return new AuthenticationInterceptor(context, authenticationRepository, reauthenticateUseCase, logger, exceptionsPrinter);
  }
}
