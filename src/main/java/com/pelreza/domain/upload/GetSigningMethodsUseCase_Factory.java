/*
 * Builds a GetSigningMethodsUseCase for Dagger from two providers, a Logger and a
 * SigningMethodsRepository. The providers are stored as given, and each get() call asks both for a
 * value and passes them to newInstance. Whether the logger or repository is shared between use
 * cases depends on how those providers were bound, not on this class.
 */
package com.pelreza.domain.upload;

import com.pelreza.data.repository.SigningMethodsRepository;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSigningMethodsUseCase_Factory implements Factory<GetSigningMethodsUseCase> {
  public final Provider<Logger> loggerProvider;

  public final Provider<SigningMethodsRepository> repositoryProvider;

  public GetSigningMethodsUseCase_Factory(Provider<Logger> loggerProvider,
      Provider<SigningMethodsRepository> repositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSigningMethodsUseCase get() {
    // Logger is resolved before the repository, matching the parameter order of newInstance.
    return newInstance(loggerProvider.get(), repositoryProvider.get());
  }

  public static GetSigningMethodsUseCase_Factory create(Provider<Logger> loggerProvider,
      Provider<SigningMethodsRepository> repositoryProvider) {
    return new GetSigningMethodsUseCase_Factory(loggerProvider, repositoryProvider);
  }

  public static GetSigningMethodsUseCase newInstance(Logger logger,
      SigningMethodsRepository repository) {
    return new GetSigningMethodsUseCase(logger, repository);
  }
}
