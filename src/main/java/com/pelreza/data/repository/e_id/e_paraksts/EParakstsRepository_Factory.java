/*
 * Supplies EParakstsRepository objects to Dagger from five Providers: the service, the scheduler
 * source, the auth and login databases, and the signature levels repository. Construction only
 * stores the Providers. get() resolves all five in order and passes them to newInstance, which
 * invokes the repository constructor. Unlike the verify-code and Smart-ID factories, this one
 * injects no error handler, ExceptionsPrinter or Logger.
 */
package com.pelreza.data.repository.e_id.e_paraksts;

import com.pelreza.SchedulerProvider;
import com.pelreza.data.database.databases.AuthDatabase;
import com.pelreza.data.database.databases.LoginDatabase;
import com.pelreza.data.network.PelrezaService;
import com.pelreza.data.repository.SignatureLevelsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EParakstsRepository_Factory implements Factory<EParakstsRepository> {
  /**
   * Held as Providers, so resolution waits until get() and happens again on each call.
   */
  private final Provider<PelrezaService> pelrezaServiceProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AuthDatabase> authDatabaseProvider;

  private final Provider<SignatureLevelsRepository> signatureLevelsRepositoryProvider;

  private final Provider<LoginDatabase> loginDatabaseProvider;

  public EParakstsRepository_Factory(Provider<PelrezaService> pelrezaServiceProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AuthDatabase> authDatabaseProvider,
      Provider<SignatureLevelsRepository> signatureLevelsRepositoryProvider,
      Provider<LoginDatabase> loginDatabaseProvider) {
    this.pelrezaServiceProvider = pelrezaServiceProvider;
    this.schedulerProvider = schedulerProvider;
    this.authDatabaseProvider = authDatabaseProvider;
    this.signatureLevelsRepositoryProvider = signatureLevelsRepositoryProvider;
    this.loginDatabaseProvider = loginDatabaseProvider;
  }

  @Override
  public EParakstsRepository get() {
    // Builds a new repository on every call. LoginDatabase is resolved last, after the signature
    // levels repository.
    return newInstance(pelrezaServiceProvider.get(), schedulerProvider.get(), authDatabaseProvider.get(), signatureLevelsRepositoryProvider.get(), loginDatabaseProvider.get());
  }

  public static EParakstsRepository_Factory create(Provider<PelrezaService> pelrezaServiceProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AuthDatabase> authDatabaseProvider,
      Provider<SignatureLevelsRepository> signatureLevelsRepositoryProvider,
      Provider<LoginDatabase> loginDatabaseProvider) {
    // Static entry point equivalent to the constructor. Nothing is resolved yet.
    return new EParakstsRepository_Factory(pelrezaServiceProvider, schedulerProvider, authDatabaseProvider, signatureLevelsRepositoryProvider, loginDatabaseProvider);
  }

  public static EParakstsRepository newInstance(PelrezaService pelrezaService,
      SchedulerProvider schedulerProvider, AuthDatabase authDatabase,
      SignatureLevelsRepository signatureLevelsRepository, LoginDatabase loginDatabase) {
    // The argument order matches the repository constructor, with LoginDatabase in last position.
    return new EParakstsRepository(pelrezaService, schedulerProvider, authDatabase, signatureLevelsRepository, loginDatabase);
  }
}
