/*
 * Supplies AuthSmartIdV3Repository objects to Dagger from six Providers. The constructor or create
 * only stores them. get() resolves each one in parameter order and forwards the values to
 * newInstance, which calls the repository constructor. It takes the same dependencies as the
 * verify-code factory apart from the error handler. Unlike the eParaksts and Signicat factories,
 * it injects an ExceptionsPrinter and a Logger but no LoginDatabase.
 */
package com.pelreza.data.repository.e_id.smartid_v3;

import com.pelreza.SchedulerProvider;
import com.pelreza.data.database.databases.AuthDatabase;
import com.pelreza.data.network.PelrezaService;
import com.pelreza.data.repository.SignatureLevelsRepository;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthSmartIdV3Repository_Factory implements Factory<AuthSmartIdV3Repository> {
  /**
   * Providers defer each lookup until get() and repeat it for every repository built.
   */
  private final Provider<PelrezaService> pelrezaServiceProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AuthDatabase> authDatabaseProvider;

  private final Provider<SignatureLevelsRepository> signatureLevelsRepositoryProvider;

  private final Provider<ExceptionsPrinter> exceptionsPrinterProvider;

  private final Provider<Logger> loggerProvider;

  public AuthSmartIdV3Repository_Factory(Provider<PelrezaService> pelrezaServiceProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AuthDatabase> authDatabaseProvider,
      Provider<SignatureLevelsRepository> signatureLevelsRepositoryProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider, Provider<Logger> loggerProvider) {
    this.pelrezaServiceProvider = pelrezaServiceProvider;
    this.schedulerProvider = schedulerProvider;
    this.authDatabaseProvider = authDatabaseProvider;
    this.signatureLevelsRepositoryProvider = signatureLevelsRepositoryProvider;
    this.exceptionsPrinterProvider = exceptionsPrinterProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AuthSmartIdV3Repository get() {
    // A new repository is built on every call. The Providers are resolved in order, from the
    // service through to the Logger, and a failure in any one stops construction.
    return newInstance(pelrezaServiceProvider.get(), schedulerProvider.get(), authDatabaseProvider.get(), signatureLevelsRepositoryProvider.get(), exceptionsPrinterProvider.get(), loggerProvider.get());
  }

  public static AuthSmartIdV3Repository_Factory create(
      Provider<PelrezaService> pelrezaServiceProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AuthDatabase> authDatabaseProvider,
      Provider<SignatureLevelsRepository> signatureLevelsRepositoryProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider, Provider<Logger> loggerProvider) {
    // Same effect as the public constructor. No dependency is resolved here.
    return new AuthSmartIdV3Repository_Factory(pelrezaServiceProvider, schedulerProvider, authDatabaseProvider, signatureLevelsRepositoryProvider, exceptionsPrinterProvider, loggerProvider);
  }

  public static AuthSmartIdV3Repository newInstance(PelrezaService pelrezaService,
      SchedulerProvider schedulerProvider, AuthDatabase authDatabase,
      SignatureLevelsRepository signatureLevelsRepository, ExceptionsPrinter exceptionsPrinter,
      Logger logger) {
    // Calls the repository constructor directly with the Logger last. The argument order must
    // match that constructor.
    return new AuthSmartIdV3Repository(pelrezaService, schedulerProvider, authDatabase, signatureLevelsRepository, exceptionsPrinter, logger);
  }
}
