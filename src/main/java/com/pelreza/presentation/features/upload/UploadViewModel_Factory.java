/*
 * Creates UploadViewModel objects from fifteen injected providers. The constructor and create only
 * keep the providers, so no dependency is resolved until get() runs. get() reads each provider
 * once and passes the values to newInstance, which calls the view model constructor. Each get()
 * therefore builds a new view model. The fifteen values keep the same order in the constructor,
 * create, get and newInstance.
 */
package com.pelreza.presentation.features.upload;

import android.app.Application;

import com.pelreza.SchedulerProvider;
import com.pelreza.data.database.databases.LoginDatabase;
import com.pelreza.data.stores.PreferenceStore;
import com.pelreza.domain.GetAuthUseCase;
import com.pelreza.domain.GetCurrentUserUseCase;
import com.pelreza.domain.SignatureLevelsUseCase;
import com.pelreza.domain.categories.GetCategoriesForAppendingUseCase;
import com.pelreza.domain.categories.GetHasCategoriesUseCase;
import com.pelreza.domain.login.RefreshAccountUseCase;
import com.pelreza.domain.upload.GetSigningMethodsUseCase;
import com.pelreza.domain.upload.UploadFileUseCase;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter;
import com.pelreza.utils.logger.Logger;
import com.pelreza.utils.stringsprovider.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadViewModel_Factory implements Factory<UploadViewModel> {
  public final Provider<Logger> loggerProvider;

  public final Provider<UploadFileUseCase> uploadFileUseCaseProvider;

  public final Provider<GetAuthUseCase> getAuthUseCaseProvider;

  public final Provider<GetCategoriesForAppendingUseCase> categoriesForAppendingUseCaseProvider;

  public final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  public final Provider<SignatureLevelsUseCase> signatureLevelsUseCaseProvider;

  public final Provider<RefreshAccountUseCase> refreshAccountUseCaseProvider;

  public final Provider<GetHasCategoriesUseCase> getHasCategoriesUseCaseProvider;

  public final Provider<GetSigningMethodsUseCase> getSigningMethodsUseCaseProvider;

  public final Provider<LoginDatabase> loginDatabaseProvider;

  public final Provider<ExceptionsPrinter> exceptionsPrinterProvider;

  /**
   * Holds a Provider that wraps a SchedulerProvider. get() unwraps it, so the view model receives
   * the SchedulerProvider object and not this wrapper.
   */
  public final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Like schedulerProvider, this field is the wrapping Provider, and get() passes the view model
   * the StringsProvider object it returns.
   */
  public final Provider<StringsProvider> stringsProvider;

  public final Provider<PreferenceStore> preferenceStoreProvider;

  /**
   * Supplies the Application, so the view model gets the application object and not an Activity.
   */
  public final Provider<Application> applicationProvider;

  /**
   * Stores the providers without calling them and checks none of them for null. A null provider
   * only fails once get() dereferences it.
   */
  public UploadViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<UploadFileUseCase> uploadFileUseCaseProvider,
      Provider<GetAuthUseCase> getAuthUseCaseProvider,
      Provider<GetCategoriesForAppendingUseCase> categoriesForAppendingUseCaseProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<SignatureLevelsUseCase> signatureLevelsUseCaseProvider,
      Provider<RefreshAccountUseCase> refreshAccountUseCaseProvider,
      Provider<GetHasCategoriesUseCase> getHasCategoriesUseCaseProvider,
      Provider<GetSigningMethodsUseCase> getSigningMethodsUseCaseProvider,
      Provider<LoginDatabase> loginDatabaseProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<StringsProvider> stringsProvider,
      Provider<PreferenceStore> preferenceStoreProvider, Provider<Application> applicationProvider) {
    this.loggerProvider = loggerProvider;
    this.uploadFileUseCaseProvider = uploadFileUseCaseProvider;
    this.getAuthUseCaseProvider = getAuthUseCaseProvider;
    this.categoriesForAppendingUseCaseProvider = categoriesForAppendingUseCaseProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.signatureLevelsUseCaseProvider = signatureLevelsUseCaseProvider;
    this.refreshAccountUseCaseProvider = refreshAccountUseCaseProvider;
    this.getHasCategoriesUseCaseProvider = getHasCategoriesUseCaseProvider;
    this.getSigningMethodsUseCaseProvider = getSigningMethodsUseCaseProvider;
    this.loginDatabaseProvider = loginDatabaseProvider;
    this.exceptionsPrinterProvider = exceptionsPrinterProvider;
    this.schedulerProvider = schedulerProvider;
    this.stringsProvider = stringsProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UploadViewModel get() {
    // Resolves all fifteen dependencies in argument order, left to right as Java evaluates
    // arguments. If any provider throws, the later providers are never read and no view model is
    // created. Because get() routes through newInstance, construction happens in one place.
    return newInstance(loggerProvider.get(), uploadFileUseCaseProvider.get(), getAuthUseCaseProvider.get(), categoriesForAppendingUseCaseProvider.get(), getCurrentUserUseCaseProvider.get(), signatureLevelsUseCaseProvider.get(), refreshAccountUseCaseProvider.get(), getHasCategoriesUseCaseProvider.get(), getSigningMethodsUseCaseProvider.get(), loginDatabaseProvider.get(), exceptionsPrinterProvider.get(), schedulerProvider.get(), stringsProvider.get(), preferenceStoreProvider.get(), applicationProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order. It allocates a new
   * factory on every call and caches nothing.
   */
  public static UploadViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<UploadFileUseCase> uploadFileUseCaseProvider,
      Provider<GetAuthUseCase> getAuthUseCaseProvider,
      Provider<GetCategoriesForAppendingUseCase> categoriesForAppendingUseCaseProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<SignatureLevelsUseCase> signatureLevelsUseCaseProvider,
      Provider<RefreshAccountUseCase> refreshAccountUseCaseProvider,
      Provider<GetHasCategoriesUseCase> getHasCategoriesUseCaseProvider,
      Provider<GetSigningMethodsUseCase> getSigningMethodsUseCaseProvider,
      Provider<LoginDatabase> loginDatabaseProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<StringsProvider> stringsProvider,
      Provider<PreferenceStore> preferenceStoreProvider, Provider<Application> applicationProvider) {
    return new UploadViewModel_Factory(loggerProvider, uploadFileUseCaseProvider, getAuthUseCaseProvider, categoriesForAppendingUseCaseProvider, getCurrentUserUseCaseProvider, signatureLevelsUseCaseProvider, refreshAccountUseCaseProvider, getHasCategoriesUseCaseProvider, getSigningMethodsUseCaseProvider, loginDatabaseProvider, exceptionsPrinterProvider, schedulerProvider, stringsProvider, preferenceStoreProvider, applicationProvider);
  }

  /**
   * Builds the view model straight from already resolved dependencies. It skips the providers, so
   * callers that hold all fifteen objects can use it directly.
   */
  public static UploadViewModel newInstance(Logger logger, UploadFileUseCase uploadFileUseCase,
      GetAuthUseCase getAuthUseCase,
      GetCategoriesForAppendingUseCase categoriesForAppendingUseCase,
      GetCurrentUserUseCase getCurrentUserUseCase,
      SignatureLevelsUseCase signatureLevelsUseCase, RefreshAccountUseCase refreshAccountUseCase,
      GetHasCategoriesUseCase getHasCategoriesUseCase,
      GetSigningMethodsUseCase getSigningMethodsUseCase, LoginDatabase loginDatabase,
      ExceptionsPrinter exceptionsPrinter, SchedulerProvider schedulerProvider,
      StringsProvider stringsProvider, PreferenceStore preferenceStore, Application application) {
    return new UploadViewModel(logger, uploadFileUseCase, getAuthUseCase, categoriesForAppendingUseCase, getCurrentUserUseCase, signatureLevelsUseCase, refreshAccountUseCase, getHasCategoriesUseCase, getSigningMethodsUseCase, loginDatabase, exceptionsPrinter, schedulerProvider, stringsProvider, preferenceStore, application);
  }
}
