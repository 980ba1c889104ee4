/*
 * Builds AuthVerifyCodeRepository objects for Dagger from seven injected Providers. The
 * constructor, or create, only stores the Providers. Each get() call then resolves every Provider
 * in parameter order and passes the values to newInstance, which calls the repository constructor
 * directly. Whether a resolved dependency is shared or fresh depends on how each Provider is
 * bound, not on this class.
 */
package com.pelreza.data.repository.e_id;

import com.pelreza.SchedulerProvider;
import com.pelreza.data.database.databases.AuthDatabase;
import com.pelreza.data.network.PelrezaService;
import com.pelreza.data.repository.SignatureLevelsRepository;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthVerifyCodeRepository_Factory implements Factory<AuthVerifyCodeRepository> {
  /**
   * Providers are kept instead of resolved values, so each lookup is deferred until get() runs and
   * is repeated on every call.
   */
  private final Provider<EIDErrorHandler> errorHandlerProvider;

  private final Provider<PelrezaService> pelrezaServiceProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AuthDatabase> authDatabaseProvider;

  private final Provider<SignatureLevelsRepository> signatureLevelsRepositoryProvider;

  private final Provider<ExceptionsPrinter> exceptionsPrinterProvider;

  private final Provider<Logger> loggerProvider;

  public AuthVerifyCodeRepository_Factory(Provider<EIDErrorHandler> errorHandlerProvider,
      Provider<PelrezaService> pelrezaServiceProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AuthDatabase> authDatabaseProvider,
      Provider<SignatureLevelsRepository> signatureLevelsRepositoryProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider, Provider<Logger> loggerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.pelrezaServiceProvider = pelrezaServiceProvider;
    this.schedulerProvider = schedulerProvider;
    this.authDatabaseProvider = authDatabaseProvider;
    this.signatureLevelsRepositoryProvider = signatureLevelsRepositoryProvider;
    this.exceptionsPrinterProvider = exceptionsPrinterProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AuthVerifyCodeRepository get() {
    // Every call builds a new repository. The Providers are queried left to right, so if one
    // throws, later Providers are never asked and no repository is built.
    return newInstance(errorHandlerProvider.get(), pelrezaServiceProvider.get(), schedulerProvider.get(), authDatabaseProvider.get(), signatureLevelsRepositoryProvider.get(), exceptionsPrinterProvider.get(), loggerProvider.get());
  }

  public static AuthVerifyCodeRepository_Factory create(
      Provider<EIDErrorHandler> errorHandlerProvider,
      Provider<PelrezaService> pelrezaServiceProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AuthDatabase> authDatabaseProvider,
      Provider<SignatureLevelsRepository> signatureLevelsRepositoryProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider, Provider<Logger> loggerProvider) {
    // Same as the public constructor. No Provider is queried at this point.
    return new AuthVerifyCodeRepository_Factory(errorHandlerProvider, pelrezaServiceProvider, schedulerProvider, authDatabaseProvider, signatureLevelsRepositoryProvider, exceptionsPrinterProvider, loggerProvider);
  }

  public static AuthVerifyCodeRepository newInstance(EIDErrorHandler errorHandler,
      PelrezaService pelrezaService, SchedulerProvider schedulerProvider,
      AuthDatabase authDatabase, SignatureLevelsRepository signatureLevelsRepository,
      ExceptionsPrinter exceptionsPrinter, Logger logger) {
    // Skips the Providers entirely, so a caller holding ready instances can build the repository
    // directly. The argument order mirrors the repository constructor, with the error handler
    // first.
    return new AuthVerifyCodeRepository(errorHandler, pelrezaService, schedulerProvider, authDatabase, signatureLevelsRepository, exceptionsPrinter, logger);
  }
}
