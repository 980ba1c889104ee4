/*
 * Assembles a DeviceRegistrationRepository from three providers: a PreferenceStore, a
 * PelrezaService and a Logger. create stores them, and get() resolves each one in field order and
 * passes the results to newInstance. The parameter order of newInstance (store, service, logger)
 * must stay matched to the constructor it calls.
 */
package com.pelreza.notifications;

import com.pelreza.data.network.PelrezaService;
import com.pelreza.data.stores.PreferenceStore;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new DeviceRegistrationRepository on every get(). The provider named
 * estinaServiceProvider supplies the PelrezaService.
 */
public final class DeviceRegistrationRepository_Factory implements Factory<DeviceRegistrationRepository> {
  public final Provider<PreferenceStore> preferencesStoreProvider;

  public final Provider<PelrezaService> estinaServiceProvider;

  public final Provider<Logger> loggerProvider;

  public DeviceRegistrationRepository_Factory(
      Provider<PreferenceStore> preferencesStoreProvider,
      Provider<PelrezaService> estinaServiceProvider, Provider<Logger> loggerProvider) {
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.estinaServiceProvider = estinaServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DeviceRegistrationRepository get() {
    // Java evaluates the arguments left to right, so if the preference store provider throws, the
    // service and logger are never requested.
    return newInstance(preferencesStoreProvider.get(), estinaServiceProvider.get(), loggerProvider.get());
  }

  public static DeviceRegistrationRepository_Factory create(
      Provider<PreferenceStore> preferencesStoreProvider,
      Provider<PelrezaService> estinaServiceProvider, Provider<Logger> loggerProvider) {
    return new DeviceRegistrationRepository_Factory(preferencesStoreProvider, estinaServiceProvider, loggerProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already have all three dependencies.
   */
  public static DeviceRegistrationRepository newInstance(PreferenceStore preferencesStore,
      PelrezaService estinaService, Logger logger) {
    return new DeviceRegistrationRepository(preferencesStore, estinaService, logger);
  }
}
