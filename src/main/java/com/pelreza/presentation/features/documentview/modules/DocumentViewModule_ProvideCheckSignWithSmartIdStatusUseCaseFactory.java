/*
 * Supplies a ReactiveUseCase.RetrieveStreamWithParams by calling DocumentViewModule's
 * provideCheckSignWithSmartIdStatusUseCase with a logger, a user repository, a scheduler provider
 * and an exceptions printer. The factory holds the module and one provider for each input. Each
 * get pulls a value from all four providers, then hands them to the static helper, which delegates
 * to the module and rejects a null result.
 */
package com.pelreza.presentation.features.documentview.modules;

import com.pelreza.SchedulerProvider;
import com.pelreza.data.repository.UserRepository;
import com.pelreza.domain.ReactiveUseCase;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentViewModule_ProvideCheckSignWithSmartIdStatusUseCaseFactory implements Factory<ReactiveUseCase.RetrieveStreamWithParams> {
  /**
   * The module instance is shared, so every value this factory returns comes from the same module
   * object.
   */
  public final DocumentViewModule module;

  public final Provider<Logger> loggerProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<ExceptionsPrinter> exceptionsPrinterProvider;

  public DocumentViewModule_ProvideCheckSignWithSmartIdStatusUseCaseFactory(
      DocumentViewModule module, Provider<Logger> loggerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.exceptionsPrinterProvider = exceptionsPrinterProvider;
  }

  @Override
  public ReactiveUseCase.RetrieveStreamWithParams get() {
    // Every call asks each provider again and caches nothing here, so whether the four inputs are
    // shared or fresh depends on how those providers are scoped. The argument order must match the
    // module method's parameter list.
    return provideCheckSignWithSmartIdStatusUseCase(module, loggerProvider.get(), userRepositoryProvider.get(), schedulerProvider.get(), exceptionsPrinterProvider.get());
  }

  /**
   * Does the same as the constructor, as a static entry point that takes the same five arguments.
   */
  public static DocumentViewModule_ProvideCheckSignWithSmartIdStatusUseCaseFactory create(
      DocumentViewModule module, Provider<Logger> loggerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider) {
    return new DocumentViewModule_ProvideCheckSignWithSmartIdStatusUseCaseFactory(module, loggerProvider, userRepositoryProvider, schedulerProvider, exceptionsPrinterProvider);
  }

  /**
   * Being static, this can be called by code that already holds resolved dependencies and needs no
   * factory instance.
   */
  public static ReactiveUseCase.RetrieveStreamWithParams provideCheckSignWithSmartIdStatusUseCase(
      DocumentViewModule instance, Logger logger, UserRepository userRepository,
      SchedulerProvider schedulerProvider, ExceptionsPrinter exceptionsPrinter) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive null. The cast only narrows the value the check hands back.
    return (ReactiveUseCase.RetrieveStreamWithParams) Preconditions.checkNotNullFromProvides(instance.provideCheckSignWithSmartIdStatusUseCase(logger, userRepository, schedulerProvider, exceptionsPrinter));
  }
}
