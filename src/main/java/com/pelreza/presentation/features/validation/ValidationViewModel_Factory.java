/*
 * Builds ValidationViewModel instances by pairing a caller-supplied SavedStateHandle with eleven
 * dependencies taken from stored providers. The constructor or create only stores the providers.
 * Each get call then asks every provider for a value and passes those values, plus the handle, to
 * newInstance, which calls the view model constructor. Because the providers are read on every
 * get, whether two view models share a dependency depends on how each provider is scoped, not on
 * this class.
 */
package com.pelreza.presentation.features.validation;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.pelreza.TimeProvider;
import com.pelreza.data.repository.ListingRepository;
import com.pelreza.data.stores.PreferenceStore;
import com.pelreza.domain.ReactiveUseCase;
import com.pelreza.domain.documentview.DownloadFileUseCase;
import com.pelreza.domain.validation.UploadFileForValidationUseCase;
import com.pelreza.domain.validation.ValidateByPolicyUseCase;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter;
import com.pelreza.utils.logger.Logger;
import com.pelreza.utils.stringsprovider.StringsProvider;

import javax.inject.Provider;

public final class ValidationViewModel_Factory {
  public final Provider<Logger> loggerProvider;

  public final Provider<UploadFileForValidationUseCase> uploadFileForValidationUseCaseProvider;

  public final Provider<ValidateByPolicyUseCase> validateByPolicyUseCaseProvider;

  public final Provider<DownloadFileUseCase> downloadFileUseCaseProvider;

  public final Provider<ListingRepository> listingRepositoryProvider;

  /**
   * Supplies the value passed as the getCurrentUserUseCase argument; its type is only the nested
   * ReactiveUseCase.RetrieveSingle, so any binding of that type fits here.
   */
  public final Provider<ReactiveUseCase.RetrieveSingle> getCurrentUserUseCaseProvider;

  public final Provider<StringsProvider> stringsProvider;

  public final Provider<ExceptionsPrinter> exceptionsPrinterProvider;

  public final Provider<PreferenceStore> preferenceStoreProvider;

  public final Provider<TimeProvider> timeProvider;

  /**
   * Although it is the last provider field, its value lands after the handle, as the twelfth and
   * final constructor argument.
   */
  public final Provider<Application> applicationProvider;

  public ValidationViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<UploadFileForValidationUseCase> uploadFileForValidationUseCaseProvider,
      Provider<ValidateByPolicyUseCase> validateByPolicyUseCaseProvider,
      Provider<DownloadFileUseCase> downloadFileUseCaseProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<ReactiveUseCase.RetrieveSingle> getCurrentUserUseCaseProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider,
      Provider<PreferenceStore> preferenceStoreProvider, Provider<TimeProvider> timeProvider,
      Provider<Application> applicationProvider) {
    // Providers are only stored here and none is called, so constructing the factory creates no
    // dependencies.
    this.loggerProvider = loggerProvider;
    this.uploadFileForValidationUseCaseProvider = uploadFileForValidationUseCaseProvider;
    this.validateByPolicyUseCaseProvider = validateByPolicyUseCaseProvider;
    this.downloadFileUseCaseProvider = downloadFileUseCaseProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.stringsProvider = stringsProvider;
    this.exceptionsPrinterProvider = exceptionsPrinterProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.timeProvider = timeProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Calls get on all eleven providers in field order each time, then slots the untouched handle in
   * as the eleventh of twelve arguments, between the time provider and the application. If any
   * provider throws, no view model is created.
   */
  public ValidationViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(loggerProvider.get(), uploadFileForValidationUseCaseProvider.get(), validateByPolicyUseCaseProvider.get(), downloadFileUseCaseProvider.get(), listingRepositoryProvider.get(), getCurrentUserUseCaseProvider.get(), stringsProvider.get(), exceptionsPrinterProvider.get(), preferenceStoreProvider.get(), timeProvider.get(), savedStateHandle, applicationProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor and returns a new factory; nothing is
   * resolved until get runs.
   */
  public static ValidationViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<UploadFileForValidationUseCase> uploadFileForValidationUseCaseProvider,
      Provider<ValidateByPolicyUseCase> validateByPolicyUseCaseProvider,
      Provider<DownloadFileUseCase> downloadFileUseCaseProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<ReactiveUseCase.RetrieveSingle> getCurrentUserUseCaseProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider,
      Provider<PreferenceStore> preferenceStoreProvider, Provider<TimeProvider> timeProvider,
      Provider<Application> applicationProvider) {
    return new ValidationViewModel_Factory(loggerProvider, uploadFileForValidationUseCaseProvider, validateByPolicyUseCaseProvider, downloadFileUseCaseProvider, listingRepositoryProvider, getCurrentUserUseCaseProvider, stringsProvider, exceptionsPrinterProvider, preferenceStoreProvider, timeProvider, applicationProvider);
  }

  /**
   * Builds the view model from already resolved values without any providers; the argument order
   * must match the ValidationViewModel constructor exactly, including the handle before the
   * application.
   */
  public static ValidationViewModel newInstance(Logger logger,
      UploadFileForValidationUseCase uploadFileForValidationUseCase,
      ValidateByPolicyUseCase validateByPolicyUseCase,
      DownloadFileUseCase downloadFileUseCase, ListingRepository listingRepository,
      ReactiveUseCase.RetrieveSingle getCurrentUserUseCase, StringsProvider stringsProvider,
      ExceptionsPrinter exceptionsPrinter, PreferenceStore preferenceStore,
      TimeProvider timeProvider, SavedStateHandle savedStateHandle, Application application) {
    return new ValidationViewModel(logger, uploadFileForValidationUseCase, validateByPolicyUseCase, downloadFileUseCase, listingRepository, getCurrentUserUseCase, stringsProvider, exceptionsPrinter, preferenceStore, timeProvider, savedStateHandle, application);
  }
}
