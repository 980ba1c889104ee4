/*
 * Produces a stream-returning use case from a logger, a user repository and a scheduler provider,
 * which it hands to a module method. The dependencies stay as raw providers until get() runs, so
 * every call resolves them again and calls the module method anew. The static provide method holds
 * the actual work, so code that already holds all three arguments can call it without a factory.
 */
package com.pelreza.presentation.features.documentview.modules;

import com.pelreza.SchedulerProvider;
import com.pelreza.data.repository.UserRepository;
import com.pelreza.domain.ReactiveUseCase;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentViewModule_ProvideCheckSignWithMobileIdStatusUseCaseFactory implements Factory {
  /**
   * Module whose method creates the use case; the same instance serves every get() call.
   */
  public final DocumentViewModule module;

  public final Provider loggerProvider;

  public final Provider userRepositoryProvider;

  public final Provider schedulerProvider;

  public DocumentViewModule_ProvideCheckSignWithMobileIdStatusUseCaseFactory(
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
    // Each provider is resolved in turn, logger, repository and then scheduler, and its raw result
    // cast; a provider yielding another type throws a ClassCastException here.
    return provideCheckSignWithMobileIdStatusUseCase(module, (Logger) loggerProvider.get(), (UserRepository) userRepositoryProvider.get(), (SchedulerProvider) schedulerProvider.get());
  }

  public static DocumentViewModule_ProvideCheckSignWithMobileIdStatusUseCaseFactory create(
      DocumentViewModule module, Provider loggerProvider,
      Provider userRepositoryProvider,
      Provider schedulerProvider) {
    // Just calls the constructor; the providers stay untouched until get() runs.
    return new DocumentViewModule_ProvideCheckSignWithMobileIdStatusUseCaseFactory(module, loggerProvider, userRepositoryProvider, schedulerProvider);
  }

  public static ReactiveUseCase.RetrieveStreamWithParams provideCheckSignWithMobileIdStatusUseCase(
      DocumentViewModule instance, Logger logger, UserRepository userRepository,
      SchedulerProvider schedulerProvider) {
    // checkNotNullFromProvides throws if the module method returns null, so a null use case fails
    // here before the cast to the use case type.
    return (ReactiveUseCase.RetrieveStreamWithParams) Preconditions.checkNotNullFromProvides(instance.provideCheckSignWithMobileIdStatusUseCase(logger, userRepository, schedulerProvider));
  }
}
