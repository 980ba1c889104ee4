/*
 * Builds SmartIdV3AuthViewModel instances for Dagger from nine providers: strings, the Smart-ID v3
 * auth repository, the document-signing and sign-status use cases, the preference store, the login
 * database, an error handler, a logger and the Application. The constructor, reached directly or
 * through create, keeps the providers as public final fields. get resolves all nine and passes
 * them to newInstance, and newInstance is the one place here that calls the view model
 * constructor.
 */
package com.pelreza.presentation.features.authentication.onboarding.verify_code.digital_id;

import android.app.Application;

import com.pelreza.data.database.databases.LoginDatabase;
import com.pelreza.data.repository.e_id.smartid_v3.AuthSmartIdV3Repository;
import com.pelreza.data.repository.e_id.smartid_v3.SmartIdV3ErrorHandler;
import com.pelreza.data.stores.PreferenceStore;
import com.pelreza.domain.documentview.CheckSignWithSmartIdStatus;
import com.pelreza.domain.documentview.SignDocumentWithSmartIdUseCase;
import com.pelreza.utils.logger.Logger;
import com.pelreza.utils.stringsprovider.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmartIdV3AuthViewModel_Factory implements Factory<SmartIdV3AuthViewModel> {
  public final Provider<StringsProvider> stringsProvider;

  public final Provider<AuthSmartIdV3Repository> repositoryProvider;

  public final Provider<SignDocumentWithSmartIdUseCase> signDocumentWithSmartIdUseCaseProvider;

  public final Provider<CheckSignWithSmartIdStatus> checkSignWithSmartIdStatusProvider;

  public final Provider<PreferenceStore> preferenceStoreProvider;

  public final Provider<LoginDatabase> loginDatabaseProvider;

  public final Provider<SmartIdV3ErrorHandler> errorHandlerProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Supplies the Android Application, so the view model gets an application-level Context instead
   * of one tied to a fragment or activity.
   */
  public final Provider<Application> appProvider;

  public SmartIdV3AuthViewModel_Factory(Provider<StringsProvider> stringsProvider,
      Provider<AuthSmartIdV3Repository> repositoryProvider,
      Provider<SignDocumentWithSmartIdUseCase> signDocumentWithSmartIdUseCaseProvider,
      Provider<CheckSignWithSmartIdStatus> checkSignWithSmartIdStatusProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<LoginDatabase> loginDatabaseProvider,
      Provider<SmartIdV3ErrorHandler> errorHandlerProvider, Provider<Logger> loggerProvider,
      Provider<Application> appProvider) {
    // Providers are stored without being resolved; no dependency is fetched until get runs.
    this.stringsProvider = stringsProvider;
    this.repositoryProvider = repositoryProvider;
    this.signDocumentWithSmartIdUseCaseProvider = signDocumentWithSmartIdUseCaseProvider;
    this.checkSignWithSmartIdStatusProvider = checkSignWithSmartIdStatusProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.loginDatabaseProvider = loginDatabaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.loggerProvider = loggerProvider;
    this.appProvider = appProvider;
  }

  @Override
  public SmartIdV3AuthViewModel get() {
    // Resolves the nine providers once per call, in the order the fields are declared, and builds
    // a new view model from them. If any provider throws, no view model is built.
    return newInstance(stringsProvider.get(), repositoryProvider.get(), signDocumentWithSmartIdUseCaseProvider.get(), checkSignWithSmartIdStatusProvider.get(), preferenceStoreProvider.get(), loginDatabaseProvider.get(), errorHandlerProvider.get(), loggerProvider.get(), appProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same nine providers in the same order.
   */
  public static SmartIdV3AuthViewModel_Factory create(Provider<StringsProvider> stringsProvider,
      Provider<AuthSmartIdV3Repository> repositoryProvider,
      Provider<SignDocumentWithSmartIdUseCase> signDocumentWithSmartIdUseCaseProvider,
      Provider<CheckSignWithSmartIdStatus> checkSignWithSmartIdStatusProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<LoginDatabase> loginDatabaseProvider,
      Provider<SmartIdV3ErrorHandler> errorHandlerProvider, Provider<Logger> loggerProvider,
      Provider<Application> appProvider) {
    return new SmartIdV3AuthViewModel_Factory(stringsProvider, repositoryProvider, signDocumentWithSmartIdUseCaseProvider, checkSignWithSmartIdStatusProvider, preferenceStoreProvider, loginDatabaseProvider, errorHandlerProvider, loggerProvider, appProvider);
  }

  /**
   * Builds the view model straight from resolved dependencies. When a dependency is added or
   * removed, this parameter list, the call in get and the view model constructor must all change
   * together in the same order.
   */
  public static SmartIdV3AuthViewModel newInstance(StringsProvider stringsProvider,
      AuthSmartIdV3Repository repository,
      SignDocumentWithSmartIdUseCase signDocumentWithSmartIdUseCase,
      CheckSignWithSmartIdStatus checkSignWithSmartIdStatus, PreferenceStore preferenceStore,
      LoginDatabase loginDatabase, SmartIdV3ErrorHandler errorHandler, Logger logger,
      Application app) {
    return new SmartIdV3AuthViewModel(stringsProvider, repository, signDocumentWithSmartIdUseCase, checkSignWithSmartIdStatus, preferenceStore, loginDatabase, errorHandler, logger, app);
  }
}
