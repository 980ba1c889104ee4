/*
 * Builds RegisterNewUserUseCase objects for Dagger from a logger provider and a registration
 * repository provider, which are held until get asks them for values.
 */
package com.pelreza.domain.registration;

import com.pelreza.data.repository.RegistrationRepository;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterNewUserUseCase_Factory implements Factory<RegisterNewUserUseCase> {
  public final Provider<Logger> loggerProvider;

  public final Provider<RegistrationRepository> registrationRepositoryProvider;

  public RegisterNewUserUseCase_Factory(Provider<Logger> loggerProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  @Override
  public RegisterNewUserUseCase get() {
    // The logger comes first and the repository second, matching the constructor, and every call
    // makes a new use case.
    return newInstance(loggerProvider.get(), registrationRepositoryProvider.get());
  }

  public static RegisterNewUserUseCase_Factory create(Provider<Logger> loggerProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    return new RegisterNewUserUseCase_Factory(loggerProvider, registrationRepositoryProvider);
  }

  /**
   * Builds the use case directly without providers, and get uses it too.
   */
  public static RegisterNewUserUseCase newInstance(Logger logger,
      RegistrationRepository registrationRepository) {
    return new RegisterNewUserUseCase(logger, registrationRepository);
  }
}
