/*
 * Supplies SignicatIdRepository objects to Dagger. It uses the same five dependencies as the
 * eParaksts repository factory: the service, the scheduler source, the auth and login databases,
 * and the signature levels repository. The constructor or create only records the Providers. get()
 * resolves each one in parameter order and passes the results to newInstance, which calls the
 * repository constructor.
 */
package com.pelreza.data.repository.e_id.signicatid;

import com.pelreza.SchedulerProvider;
import com.pelreza.data.database.databases.AuthDatabase;
import com.pelreza.data.database.databases.LoginDatabase;
import com.pelreza.data.network.PelrezaService;
import com.pelreza.data.repository.SignatureLevelsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignicatIdRepository_Factory implements Factory<SignicatIdRepository> {
  /**
   * Kept as a Provider so the service is looked up only when get() runs, and looked up again for
   * every new repository.
   */
  private final Provider<PelrezaService> pelrezaServiceProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AuthDatabase> authDatabaseProvider;

  private final Provider<SignatureLevelsRepository> signatureLevelsRepositoryProvider;

  private final Provider<LoginDatabase> loginDatabaseProvider;

  public SignicatIdRepository_Factory(Provider<PelrezaService> pelrezaServiceProvider,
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
  public SignicatIdRepository get() {
    // Returns a new repository per call. The five Providers are resolved left to right, ending
    // with LoginDatabase.
    return newInstance(pelrezaServiceProvider.get(), schedulerProvider.get(), authDatabaseProvider.get(), signatureLevelsRepositoryProvider.get(), loginDatabaseProvider.get());
  }

  public static SignicatIdRepository_Factory create(
      Provider<PelrezaService> pelrezaServiceProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AuthDatabase> authDatabaseProvider,
      Provider<SignatureLevelsRepository> signatureLevelsRepositoryProvider,
      Provider<LoginDatabase> loginDatabaseProvider) {
    // Static equivalent of the constructor. It stores the Providers without resolving any of them.
    return new SignicatIdRepository_Factory(pelrezaServiceProvider, schedulerProvider, authDatabaseProvider, signatureLevelsRepositoryProvider, loginDatabaseProvider);
  }

  public static SignicatIdRepository newInstance(PelrezaService pelrezaService,
      SchedulerProvider schedulerProvider, AuthDatabase authDatabase,
      SignatureLevelsRepository signatureLevelsRepository, LoginDatabase loginDatabase) {
    // Builds the repository from already resolved values. The parameter order must stay aligned
    // with the repository constructor.
    return new SignicatIdRepository(pelrezaService, schedulerProvider, authDatabase, signatureLevelsRepository, loginDatabase);
  }
}
