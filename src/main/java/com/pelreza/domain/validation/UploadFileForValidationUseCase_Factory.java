/*
 * Creates an UploadFileForValidationUseCase on every get() from a Logger provider and a
 * ValidationRepository provider. The static create method wraps the two providers in a factory.
 * newInstance is the only place the constructor is called, so a change to that constructor needs
 * edits only there and in get().
 */
package com.pelreza.domain.validation;

import com.pelreza.data.repository.ValidationRepository;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadFileForValidationUseCase_Factory implements Factory<UploadFileForValidationUseCase> {
  public final Provider<Logger> loggerProvider;

  public final Provider<ValidationRepository> validationRepositoryProvider;

  public UploadFileForValidationUseCase_Factory(Provider<Logger> loggerProvider,
      Provider<ValidationRepository> validationRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.validationRepositoryProvider = validationRepositoryProvider;
  }

  @Override
  public UploadFileForValidationUseCase get() {
    // Nothing is cached here, so two get() calls give two separate use case objects.
    return newInstance(loggerProvider.get(), validationRepositoryProvider.get());
  }

  public static UploadFileForValidationUseCase_Factory create(
      Provider<Logger> loggerProvider,
      Provider<ValidationRepository> validationRepositoryProvider) {
    return new UploadFileForValidationUseCase_Factory(loggerProvider, validationRepositoryProvider);
  }

  public static UploadFileForValidationUseCase newInstance(Logger logger,
      ValidationRepository validationRepository) {
    return new UploadFileForValidationUseCase(logger, validationRepository);
  }
}
