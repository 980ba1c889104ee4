/*
 * Builds a stream-returning use case by passing a logger, a user repository and a scheduler
 * provider to a module method. The three dependencies are held as raw providers and resolved only
 * when get() runs, so each call pulls fresh values and calls the module method again. The static
 * provide method holds the real work, so callers that already have the arguments can use it
 * without a factory instance.
 */
package com.pelreza.presentation.features.documentview.modules;

import com.pelreza.SchedulerProvider;
import com.pelreza.data.repository.UserRepository;
import com.pelreza.domain.ReactiveUseCase;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentViewModule_ProvideCheckSignWithAudkenniStatusUseCaseFactory implements Factory {
  /**
   * Module whose method builds the use case; every get() call goes through this same instance.
   */
  public final DocumentViewModule module;

  public final Provider loggerProvider;

  public final Provider userRepositoryProvider;

  public final Provider schedulerProvider;

  public DocumentViewModule_ProvideCheckSignWithAudkenniStatusUseCaseFactory(
      DocumentViewModule module, Provider loggerProvider,
      Provider userRepositoryProvider,
      Provider schedulerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ReactiveUseCase.RetrieveStreamWithParams get(
      ) {
    // The providers are read in the order logger, repository, scheduler, and each raw result is
    // cast, so a provider that yields the wrong type fails here with a ClassCastException.
    return provideCheckSignWithAudkenniStatusUseCase(module, (Logger) loggerProvider.get(), (UserRepository) userRepositoryProvider.get(), (SchedulerProvider) schedulerProvider.get());
  }

  public static DocumentViewModule_ProvideCheckSignWithAudkenniStatusUseCaseFactory create(
      DocumentViewModule module, Provider loggerProvider,
      Provider userRepositoryProvider,
      Provider schedulerProvider) {
    // Only wraps the constructor; no provider is resolved until get() is called.
    return new DocumentViewModule_ProvideCheckSignWithAudkenniStatusUseCaseFactory(module, loggerProvider, userRepositoryProvider, schedulerProvider);
  }

  public static ReactiveUseCase.RetrieveStreamWithParams provideCheckSignWithAudkenniStatusUseCase(
      DocumentViewModule instance, Logger logger, UserRepository userRepository,
      SchedulerProvider schedulerProvider) {
    // The module's result goes through checkNotNullFromProvides, which throws rather than passing
    // on null, and is then cast to the use case type.
    return (ReactiveUseCase.RetrieveStreamWithParams) Preconditions.checkNotNullFromProvides(instance.provideCheckSignWithAudkenniStatusUseCase(logger, userRepository, schedulerProvider));
  }
}
