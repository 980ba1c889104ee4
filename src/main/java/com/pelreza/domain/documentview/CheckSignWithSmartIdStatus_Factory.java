/*
 * Builds CheckSignWithSmartIdStatus objects from four providers: a Logger, a UserRepository, a
 * SchedulerProvider and an ExceptionsPrinter. Unlike the document-view factories around it, it
 * draws on the user repository rather than the document repository. Every get() resolves the four
 * providers in declaration order and passes them to newInstance, which alone calls the
 * constructor.
 */
package com.pelreza.domain.documentview;

import com.pelreza.SchedulerProvider;
import com.pelreza.data.repository.UserRepository;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckSignWithSmartIdStatus_Factory implements Factory<CheckSignWithSmartIdStatus> {
  public final Provider<Logger> loggerProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  /**
   * Though named schedulerProvider, this field is a Provider of SchedulerProvider, so
   * schedulerProvider.get() yields a SchedulerProvider object, not a scheduler.
   */
  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<ExceptionsPrinter> exceptionsPrinterProvider;

  public CheckSignWithSmartIdStatus_Factory(Provider<Logger> loggerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider) {
    this.loggerProvider = loggerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.exceptionsPrinterProvider = exceptionsPrinterProvider;
  }

  @Override
  public CheckSignWithSmartIdStatus get() {
    // Resolution order is logger, user repository, scheduler provider, then exceptions printer; a
    // new object results from each call.
    return newInstance(loggerProvider.get(), userRepositoryProvider.get(), schedulerProvider.get(), exceptionsPrinterProvider.get());
  }

  public static CheckSignWithSmartIdStatus_Factory create(Provider<Logger> loggerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider) {
    return new CheckSignWithSmartIdStatus_Factory(loggerProvider, userRepositoryProvider, schedulerProvider, exceptionsPrinterProvider);
  }

  public static CheckSignWithSmartIdStatus newInstance(Logger logger,
      UserRepository userRepository, SchedulerProvider schedulerProvider,
      ExceptionsPrinter exceptionsPrinter) {
    return new CheckSignWithSmartIdStatus(logger, userRepository, schedulerProvider, exceptionsPrinter);
  }
}
