/*
 * Provides ValidateByPolicyUseCase instances to Dagger, using the same ValidationRepository
 * provider type as the upload-for-validation factory in this package. Each get() resolves the
 * Logger and repository providers and passes them to newInstance in that order. Whether the two
 * use cases share one repository is decided by how that provider was bound, not here.
 */
package com.pelreza.domain.validation;

import com.pelreza.data.repository.ValidationRepository;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateByPolicyUseCase_Factory implements Factory<ValidateByPolicyUseCase> {
  public final Provider<Logger> loggerProvider;

  public final Provider<ValidationRepository> validationRepositoryProvider;

  public ValidateByPolicyUseCase_Factory(Provider<Logger> loggerProvider,
      Provider<ValidationRepository> validationRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.validationRepositoryProvider = validationRepositoryProvider;
  }

  @Override
  public ValidateByPolicyUseCase get() {
    return newInstance(loggerProvider.get(), validationRepositoryProvider.get());
  }

  public static ValidateByPolicyUseCase_Factory create(Provider<Logger> loggerProvider,
      Provider<ValidationRepository> validationRepositoryProvider) {
    return new ValidateByPolicyUseCase_Factory(loggerProvider, validationRepositoryProvider);
  }

  /**
   * Argument order is logger, then repository.
   */
  public static ValidateByPolicyUseCase newInstance(Logger logger,
      ValidationRepository validationRepository) {
    return new ValidateByPolicyUseCase(logger, validationRepository);
  }
}
