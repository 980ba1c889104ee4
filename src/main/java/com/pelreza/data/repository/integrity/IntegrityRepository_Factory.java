/*
 * Builds IntegrityRepository instances for Dagger: the factory keeps one Provider for the service
 * and one for the logger, and each get() resolves both and passes them to a new repository, so no
 * instance is cached here. Generated wiring calls create() once, and newInstance() serves callers
 * that already hold both dependencies.
 */
package com.pelreza.data.repository.integrity;

import com.pelreza.data.network.PelrezaService;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntegrityRepository_Factory implements Factory<IntegrityRepository> {
  public final Provider<PelrezaService> pelrezaServiceProvider;

  public final Provider<Logger> loggerProvider;

  public IntegrityRepository_Factory(Provider<PelrezaService> pelrezaServiceProvider,
      Provider<Logger> loggerProvider) {
    this.pelrezaServiceProvider = pelrezaServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public IntegrityRepository get() {
    // Resolves the service before the logger, so if the service provider throws, the logger is
    // never requested.
    return newInstance(pelrezaServiceProvider.get(), loggerProvider.get());
  }

  public static IntegrityRepository_Factory create(
      Provider<PelrezaService> pelrezaServiceProvider, Provider<Logger> loggerProvider) {
    return new IntegrityRepository_Factory(pelrezaServiceProvider, loggerProvider);
  }

  public static IntegrityRepository newInstance(PelrezaService pelrezaService, Logger logger) {
    return new IntegrityRepository(pelrezaService, logger);
  }
}
