/*
 * Produces SignatureLevelsUseCase from a SignatureLevelsRepository provider and a Logger provider.
 * Dependencies are held as providers and looked up only inside get, so building the factory never
 * touches the repository.
 */
package com.pelreza.domain;

import com.pelreza.data.repository.SignatureLevelsRepository;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignatureLevelsUseCase_Factory implements Factory<SignatureLevelsUseCase> {
  public final Provider<SignatureLevelsRepository> signatureLevelsRepositoryProvider;

  public final Provider<Logger> loggerProvider;

  public SignatureLevelsUseCase_Factory(
      Provider<SignatureLevelsRepository> signatureLevelsRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.signatureLevelsRepositoryProvider = signatureLevelsRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SignatureLevelsUseCase get() {
    // The repository is resolved before the logger, and each call yields a separate use case
    // object.
    return newInstance(signatureLevelsRepositoryProvider.get(), loggerProvider.get());
  }

  public static SignatureLevelsUseCase_Factory create(
      Provider<SignatureLevelsRepository> signatureLevelsRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new SignatureLevelsUseCase_Factory(signatureLevelsRepositoryProvider, loggerProvider);
  }

  // Static entry point used when both dependencies are already in hand, mirroring the use case
  // constructor's parameter order.
  public static SignatureLevelsUseCase newInstance(
      SignatureLevelsRepository signatureLevelsRepository, Logger logger) {
    return new SignatureLevelsUseCase(signatureLevelsRepository, logger);
  }
}
