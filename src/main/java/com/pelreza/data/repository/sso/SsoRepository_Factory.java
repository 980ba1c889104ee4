/*
 * Builds SsoRepository instances for Dagger from six Providers. create() stores them, get()
 * resolves each one and passes the results to newInstance(), and newInstance() calls the
 * constructor. Every get() yields a new repository, and the factory keeps no instance of its own.
 */
package com.pelreza.data.repository.sso;

import com.pelreza.SchedulerProvider;
import com.pelreza.data.database.databases.AuthDatabase;
import com.pelreza.data.network.PelrezaService;
import com.pelreza.data.repository.SignatureLevelsRepository;
import com.pelreza.data.stores.PreferenceStore;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SsoRepository_Factory implements Factory<SsoRepository> {
  public final Provider<PelrezaService> serviceProvider;

  public final Provider<AuthDatabase> authDatabaseProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<SignatureLevelsRepository> signatureLevelsRepositoryProvider;

  public final Provider<PreferenceStore> preferenceStoreProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Only records the providers; resolution waits until get(), so wiring this factory builds none
   * of the six dependencies.
   */
  public SsoRepository_Factory(Provider<PelrezaService> serviceProvider,
      Provider<AuthDatabase> authDatabaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<SignatureLevelsRepository> signatureLevelsRepositoryProvider,
      Provider<PreferenceStore> preferenceStoreProvider, Provider<Logger> loggerProvider) {
    this.serviceProvider = serviceProvider;
    this.authDatabaseProvider = authDatabaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.signatureLevelsRepositoryProvider = signatureLevelsRepositoryProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SsoRepository get() {
    // Resolved left to right, so the service is requested before the database and the logger last;
    // an exception from one provider means the later ones are never asked.
    return newInstance(serviceProvider.get(), authDatabaseProvider.get(), schedulerProvider.get(), signatureLevelsRepositoryProvider.get(), preferenceStoreProvider.get(), loggerProvider.get());
  }

  public static SsoRepository_Factory create(Provider<PelrezaService> serviceProvider,
      Provider<AuthDatabase> authDatabaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<SignatureLevelsRepository> signatureLevelsRepositoryProvider,
      Provider<PreferenceStore> preferenceStoreProvider, Provider<Logger> loggerProvider) {
    return new SsoRepository_Factory(serviceProvider, authDatabaseProvider, schedulerProvider, signatureLevelsRepositoryProvider, preferenceStoreProvider, loggerProvider);
  }

  /**
   * Direct construction path for callers that hold all six dependencies; unlike the OTP factory,
   * no error handler is passed and the service comes first.
   */
  public static SsoRepository newInstance(PelrezaService service, AuthDatabase authDatabase,
      SchedulerProvider schedulerProvider, SignatureLevelsRepository signatureLevelsRepository,
      PreferenceStore preferenceStore, Logger logger) {
    return new SsoRepository(service, authDatabase, schedulerProvider, signatureLevelsRepository, preferenceStore, logger);
  }
}
