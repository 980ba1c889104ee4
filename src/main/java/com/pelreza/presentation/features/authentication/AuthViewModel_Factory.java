/*
 * Builds AuthViewModel instances from eleven dependency providers held in fields. The static
 * create method wraps the providers in a factory, and get asks every provider for a value and
 * passes them all to newInstance, which calls the AuthViewModel constructor. Nothing is cached
 * here, so each get call yields a new view model; whether its dependencies are shared with earlier
 * models depends only on what each provider returns. The provider fields are set once in the
 * constructor and never reassigned.
 */
package com.pelreza.presentation.features.authentication;

import com.pelreza.SchedulerProvider;
import com.pelreza.data.database.databases.AuthDatabase;
import com.pelreza.data.database.databases.LoginDatabase;
import com.pelreza.data.repository.DeviceInfoRepository;
import com.pelreza.data.repository.e_id.e_paraksts.EParakstsErrorHandler;
import com.pelreza.data.stores.PreferenceStore;
import com.pelreza.domain.registration.DeviceRegistrationUseCase;
import com.pelreza.domain.registration.ResendEmailUseCase;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter;
import com.pelreza.utils.logger.Logger;
import com.pelreza.utils.stringsprovider.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so an instance can be used wherever a javax.inject Provider of
 * AuthViewModel is expected.
 */
public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  /**
   * Each provider below supplies one AuthViewModel constructor argument; they are final, so a
   * given factory always resolves from the same dependency sources.
   */
  public final Provider<Logger> loggerProvider;

  public final Provider<EParakstsErrorHandler> eparakstsErrorHandlerProvider;

  public final Provider<AuthDatabase> authDatabaseProvider;

  public final Provider<LoginDatabase> loginDatabaseProvider;

  public final Provider<DeviceRegistrationUseCase> deviceRegistrationUseCaseProvider;

  public final Provider<PreferenceStore> preferenceStoreProvider;

  public final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  public final Provider<ExceptionsPrinter> exceptionsPrinterProvider;

  public final Provider<ResendEmailUseCase> resendEmailUseCaseProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<StringsProvider> stringsProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs; the
   * parameter order matches both create and newInstance.
   */
  public AuthViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<EParakstsErrorHandler> eparakstsErrorHandlerProvider,
      Provider<AuthDatabase> authDatabaseProvider, Provider<LoginDatabase> loginDatabaseProvider,
      Provider<DeviceRegistrationUseCase> deviceRegistrationUseCaseProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider,
      Provider<ResendEmailUseCase> resendEmailUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<StringsProvider> stringsProvider) {
    this.loggerProvider = loggerProvider;
    this.eparakstsErrorHandlerProvider = eparakstsErrorHandlerProvider;
    this.authDatabaseProvider = authDatabaseProvider;
    this.loginDatabaseProvider = loginDatabaseProvider;
    this.deviceRegistrationUseCaseProvider = deviceRegistrationUseCaseProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
    this.exceptionsPrinterProvider = exceptionsPrinterProvider;
    this.resendEmailUseCaseProvider = resendEmailUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public AuthViewModel get() {
    // Providers are queried in constructor-argument order, one get per dependency; a provider that
    // throws aborts the call before any AuthViewModel is built.
    return newInstance(loggerProvider.get(), eparakstsErrorHandlerProvider.get(), authDatabaseProvider.get(), loginDatabaseProvider.get(), deviceRegistrationUseCaseProvider.get(), preferenceStoreProvider.get(), deviceInfoRepositoryProvider.get(), exceptionsPrinterProvider.get(), resendEmailUseCaseProvider.get(), schedulerProvider.get(), stringsProvider.get());
  }

  /**
   * Does the same as the constructor and nothing more; a null provider is not rejected here and
   * would only fail with a NullPointerException once get reaches it.
   */
  public static AuthViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<EParakstsErrorHandler> eparakstsErrorHandlerProvider,
      Provider<AuthDatabase> authDatabaseProvider, Provider<LoginDatabase> loginDatabaseProvider,
      Provider<DeviceRegistrationUseCase> deviceRegistrationUseCaseProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider,
      Provider<ResendEmailUseCase> resendEmailUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<StringsProvider> stringsProvider) {
    return new AuthViewModel_Factory(loggerProvider, eparakstsErrorHandlerProvider, authDatabaseProvider, loginDatabaseProvider, deviceRegistrationUseCaseProvider, preferenceStoreProvider, deviceInfoRepositoryProvider, exceptionsPrinterProvider, resendEmailUseCaseProvider, schedulerProvider, stringsProvider);
  }

  /**
   * Builds the view model from values already resolved, without touching the provider fields; get
   * is simply this call fed with one fresh provider.get result per argument.
   */
  public static AuthViewModel newInstance(Logger logger, EParakstsErrorHandler eparakstsErrorHandler,
      AuthDatabase authDatabase, LoginDatabase loginDatabase,
      DeviceRegistrationUseCase deviceRegistrationUseCase, PreferenceStore preferenceStore,
      DeviceInfoRepository deviceInfoRepository, ExceptionsPrinter exceptionsPrinter,
      ResendEmailUseCase resendEmailUseCase, SchedulerProvider schedulerProvider,
      StringsProvider stringsProvider) {
    return new AuthViewModel(logger, eparakstsErrorHandler, authDatabase, loginDatabase, deviceRegistrationUseCase, preferenceStore, deviceInfoRepository, exceptionsPrinter, resendEmailUseCase, schedulerProvider, stringsProvider);
  }
}
