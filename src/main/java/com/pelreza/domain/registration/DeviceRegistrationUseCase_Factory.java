/*
 * Builds DeviceRegistrationUseCase objects for Dagger from providers of a logger, a device
 * registration repository and the auth database. The factory keeps the providers and calls them
 * only inside get, then passes the three values through newInstance to the use case constructor.
 */
package com.pelreza.domain.registration;

import com.pelreza.data.database.databases.AuthDatabase;
import com.pelreza.notifications.DeviceRegistrationRepository;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceRegistrationUseCase_Factory implements Factory<DeviceRegistrationUseCase> {
  public final Provider<Logger> loggerProvider;

  /**
   * This repository type comes from the notifications package, not the data repository package
   * used by the other factories.
   */
  public final Provider<DeviceRegistrationRepository> deviceRegistrationRepositoryProvider;

  public final Provider<AuthDatabase> authDatabaseProvider;

  public DeviceRegistrationUseCase_Factory(Provider<Logger> loggerProvider,
      Provider<DeviceRegistrationRepository> deviceRegistrationRepositoryProvider,
      Provider<AuthDatabase> authDatabaseProvider) {
    this.loggerProvider = loggerProvider;
    this.deviceRegistrationRepositoryProvider = deviceRegistrationRepositoryProvider;
    this.authDatabaseProvider = authDatabaseProvider;
  }

  @Override
  public DeviceRegistrationUseCase get() {
    // Providers are queried in logger, repository, database order, and each get yields a distinct
    // use case.
    return newInstance(loggerProvider.get(), deviceRegistrationRepositoryProvider.get(), authDatabaseProvider.get());
  }

  public static DeviceRegistrationUseCase_Factory create(Provider<Logger> loggerProvider,
      Provider<DeviceRegistrationRepository> deviceRegistrationRepositoryProvider,
      Provider<AuthDatabase> authDatabaseProvider) {
    return new DeviceRegistrationUseCase_Factory(loggerProvider, deviceRegistrationRepositoryProvider, authDatabaseProvider);
  }

  /**
   * Builds the use case from ready values, a path shared by get and any direct caller.
   */
  public static DeviceRegistrationUseCase newInstance(Logger logger,
      DeviceRegistrationRepository deviceRegistrationRepository, AuthDatabase authDatabase) {
    return new DeviceRegistrationUseCase(logger, deviceRegistrationRepository, authDatabase);
  }
}
