/*
 * Builds OtpRepository instances for Dagger from seven Providers held in fields. create() wires
 * them once, and each get() resolves every provider in turn and hands the results to
 * newInstance(), which calls the constructor directly. Nothing is cached in the factory, so
 * whether two repositories share a dependency depends only on how each Provider was bound.
 */
package com.pelreza.data.repository.otp;

import com.pelreza.SchedulerProvider;
import com.pelreza.data.database.databases.AuthDatabase;
import com.pelreza.data.network.PelrezaService;
import com.pelreza.data.repository.SignatureLevelsRepository;
import com.pelreza.data.repository.e_id.EIDErrorHandler;
import com.pelreza.data.stores.PreferenceStore;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtpRepository_Factory implements Factory<OtpRepository> {
  /**
   * Resolved first in get() and passed as the repository's first constructor argument.
   */
  public final Provider<EIDErrorHandler> errorHandlerProvider;

  public final Provider<PelrezaService> pelrezaServiceProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<AuthDatabase> authDatabaseProvider;

  public final Provider<SignatureLevelsRepository> signatureLevelsRepositoryProvider;

  public final Provider<PreferenceStore> preferenceStoreProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Only stores the providers and resolves none of them, so building the factory does not
   * construct the database, service or store.
   */
  public OtpRepository_Factory(Provider<EIDErrorHandler> errorHandlerProvider,
      Provider<PelrezaService> pelrezaServiceProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<AuthDatabase> authDatabaseProvider,
      Provider<SignatureLevelsRepository> signatureLevelsRepositoryProvider,
      Provider<PreferenceStore> preferenceStoreProvider, Provider<Logger> loggerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.pelrezaServiceProvider = pelrezaServiceProvider;
    this.schedulerProvider = schedulerProvider;
    this.authDatabaseProvider = authDatabaseProvider;
    this.signatureLevelsRepositoryProvider = signatureLevelsRepositoryProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public OtpRepository get() {
    // Providers are resolved left to right in the constructor's parameter order, so a provider
    // that throws stops construction before any later dependency is requested.
    return newInstance(errorHandlerProvider.get(), pelrezaServiceProvider.get(), schedulerProvider.get(), authDatabaseProvider.get(), signatureLevelsRepositoryProvider.get(), preferenceStoreProvider.get(), loggerProvider.get());
  }

  public static OtpRepository_Factory create(Provider<EIDErrorHandler> errorHandlerProvider,
      Provider<PelrezaService> pelrezaServiceProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<AuthDatabase> authDatabaseProvider,
      Provider<SignatureLevelsRepository> signatureLevelsRepositoryProvider,
      Provider<PreferenceStore> preferenceStoreProvider, Provider<Logger> loggerProvider) {
    return new OtpRepository_Factory(errorHandlerProvider, pelrezaServiceProvider, schedulerProvider, authDatabaseProvider, signatureLevelsRepositoryProvider, preferenceStoreProvider, loggerProvider);
  }

  /**
   * Bypasses the providers: the caller owns the seven arguments, and they reach the constructor
   * unchanged and in this order.
   */
  public static OtpRepository newInstance(EIDErrorHandler errorHandler,
      PelrezaService pelrezaService, SchedulerProvider schedulerProvider,
      AuthDatabase authDatabase, SignatureLevelsRepository signatureLevelsRepository,
      PreferenceStore preferenceStore, Logger logger) {
    return new OtpRepository(errorHandler, pelrezaService, schedulerProvider, authDatabase, signatureLevelsRepository, preferenceStore, logger);
  }
}
