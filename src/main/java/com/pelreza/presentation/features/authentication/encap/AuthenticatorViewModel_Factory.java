/*
 * Builds AuthenticatorViewModel instances for Dagger. The nine providers are held from
 * construction, and each get() call takes one value from every provider, in field order, and hands
 * them to newInstance. newInstance passes them to the view model constructor in the same
 * positional order. create is a static shortcut for the constructor, and newInstance can be called
 * directly when the dependencies are already in hand, which skips the providers.
 */
package com.pelreza.presentation.features.authentication.encap;

import com.pelreza.SchedulerProvider;
import com.pelreza.data.database.databases.LoginDatabase;
import com.pelreza.data.repository.BiometricsRepository;
import com.pelreza.data.repository.integrity.IntegrityRepository;
import com.pelreza.data.stores.PreferenceStore;
import com.pelreza.domain.GetCurrentUserUseCase;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter;
import com.pelreza.utils.logger.Logger;
import com.pelreza.utils.stringsprovider.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticatorViewModel_Factory implements Factory<AuthenticatorViewModel> {
  /**
   * Providers are stored, not resolved, so nothing is fetched until get() runs; whether each call
   * yields a fresh or a shared object depends on how the provider was bound.
   */
  public final Provider<BiometricsRepository> biometricRepositoryProvider;

  public final Provider<IntegrityRepository> integrityRepositoryProvider;

  public final Provider<LoginDatabase> loginDatabaseProvider;

  public final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<StringsProvider> stringsProvider;

  public final Provider<PreferenceStore> preferenceStoreProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<ExceptionsPrinter> exceptionsPrinterProvider;

  public AuthenticatorViewModel_Factory(Provider<BiometricsRepository> biometricRepositoryProvider,
      Provider<IntegrityRepository> integrityRepositoryProvider,
      Provider<LoginDatabase> loginDatabaseProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<PreferenceStore> preferenceStoreProvider, Provider<Logger> loggerProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider) {
    this.biometricRepositoryProvider = biometricRepositoryProvider;
    this.integrityRepositoryProvider = integrityRepositoryProvider;
    this.loginDatabaseProvider = loginDatabaseProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.stringsProvider = stringsProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.loggerProvider = loggerProvider;
    this.exceptionsPrinterProvider = exceptionsPrinterProvider;
  }

  @Override
  public AuthenticatorViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in this order; an
    // exception thrown by any provider ends the call before the view model is built, and the
    // providers after it are not asked.
    return newInstance(biometricRepositoryProvider.get(), integrityRepositoryProvider.get(), loginDatabaseProvider.get(), getCurrentUserUseCaseProvider.get(), schedulerProvider.get(), stringsProvider.get(), preferenceStoreProvider.get(), loggerProvider.get(), exceptionsPrinterProvider.get());
  }

  /**
   * Gives the same result as calling the constructor; the parameters are passed on by position, so
   * their order here must match the constructor's.
   */
  public static AuthenticatorViewModel_Factory create(
      Provider<BiometricsRepository> biometricRepositoryProvider,
      Provider<IntegrityRepository> integrityRepositoryProvider,
      Provider<LoginDatabase> loginDatabaseProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<StringsProvider> stringsProvider,
      Provider<PreferenceStore> preferenceStoreProvider, Provider<Logger> loggerProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider) {
    return new AuthenticatorViewModel_Factory(biometricRepositoryProvider, integrityRepositoryProvider, loginDatabaseProvider, getCurrentUserUseCaseProvider, schedulerProvider, stringsProvider, preferenceStoreProvider, loggerProvider, exceptionsPrinterProvider);
  }

  /**
   * Arguments go to the AuthenticatorViewModel constructor by position, so reordering that
   * constructor's parameters means updating this call and get() together.
   */
  public static AuthenticatorViewModel newInstance(BiometricsRepository biometricRepository,
      IntegrityRepository integrityRepository, LoginDatabase loginDatabase,
      GetCurrentUserUseCase getCurrentUserUseCase, SchedulerProvider schedulerProvider,
      StringsProvider stringsProvider, PreferenceStore preferenceStore, Logger logger,
      ExceptionsPrinter exceptionsPrinter) {
    return new AuthenticatorViewModel(biometricRepository, integrityRepository, loginDatabase, getCurrentUserUseCase, schedulerProvider, stringsProvider, preferenceStore, logger, exceptionsPrinter);
  }
}
