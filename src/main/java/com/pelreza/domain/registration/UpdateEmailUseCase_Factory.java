/*
 * Builds UpdateEmailUseCase objects for Dagger from a single registration repository provider; it
 * is the only factory in this set without a logger dependency.
 */
package com.pelreza.domain.registration;

import com.pelreza.data.repository.RegistrationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateEmailUseCase_Factory implements Factory<UpdateEmailUseCase> {
  public final Provider<RegistrationRepository> registrationRepositoryProvider;

  public UpdateEmailUseCase_Factory(
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  @Override
  public UpdateEmailUseCase get() {
    // The repository provider is asked only now, so each get yields a new use case holding
    // whatever value the provider returns.
    return newInstance(registrationRepositoryProvider.get());
  }

  public static UpdateEmailUseCase_Factory create(
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    return new UpdateEmailUseCase_Factory(registrationRepositoryProvider);
  }

  /**
   * Builds the use case from a ready repository.
   */
  public static UpdateEmailUseCase newInstance(RegistrationRepository registrationRepository) {
    return new UpdateEmailUseCase(registrationRepository);
  }
}
