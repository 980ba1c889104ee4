package com.pelreza.presentation.features.share;

import com.pelreza.data.database.databases.LoginDatabase;
import com.pelreza.data.stores.PreferenceStore;
import com.pelreza.domain.ReactiveUseCase;
import com.pelreza.domain.contacts.CreateContactUseCase;
import com.pelreza.domain.contacts.GetAddressBookUseCase;
import com.pelreza.domain.documentview.CreateSigningUseCase;
import com.pelreza.domain.documentview.ShareDocumentUseCase;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter;
import com.pelreza.utils.logger.Logger;
import com.pelreza.utils.stringsprovider.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ShareViewModel from eleven providers. A new instance is created on every get().
 */
public final class ShareViewModel_Factory implements Factory<ShareViewModel> {
  public final Provider<Logger> loggerProvider;

  public final Provider<CreateContactUseCase> createContactUseCaseProvider;

  public final Provider<ShareDocumentUseCase> signingShareDocumentUseCaseProvider;

  public final Provider<CreateSigningUseCase> createSigningUseCaseProvider;

  public final Provider<GetAddressBookUseCase> getAddressBookUseCaseProvider;

  public final Provider<PreferenceStore> preferenceStoreProvider;

  /**
   * This provider has the same type as getCurrentUserUseCaseProvider. Swapping the two still
   * compiles but wires the wrong use case, so their order must stay the same everywhere in this
   * class.
   */
  public final Provider<ReactiveUseCase.RetrieveSingle> getParticipantTypesUseCaseProvider;

  public final Provider<ReactiveUseCase.RetrieveSingle> getCurrentUserUseCaseProvider;

  public final Provider<ExceptionsPrinter> exceptionsPrinterProvider;

  public final Provider<StringsProvider> stringsProvider;

  public final Provider<LoginDatabase> loginDatabaseProvider;

  /**
   * Only stores the providers. None is called until get().
   */
  public ShareViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<CreateContactUseCase> createContactUseCaseProvider,
      Provider<ShareDocumentUseCase> signingShareDocumentUseCaseProvider,
      Provider<CreateSigningUseCase> createSigningUseCaseProvider,
      Provider<GetAddressBookUseCase> getAddressBookUseCaseProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ReactiveUseCase.RetrieveSingle> getParticipantTypesUseCaseProvider,
      Provider<ReactiveUseCase.RetrieveSingle> getCurrentUserUseCaseProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider, Provider<StringsProvider> stringsProvider,
      Provider<LoginDatabase> loginDatabaseProvider) {
    this.loggerProvider = loggerProvider;
    this.createContactUseCaseProvider = createContactUseCaseProvider;
    this.signingShareDocumentUseCaseProvider = signingShareDocumentUseCaseProvider;
    this.createSigningUseCaseProvider = createSigningUseCaseProvider;
    this.getAddressBookUseCaseProvider = getAddressBookUseCaseProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.getParticipantTypesUseCaseProvider = getParticipantTypesUseCaseProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.exceptionsPrinterProvider = exceptionsPrinterProvider;
    this.stringsProvider = stringsProvider;
    this.loginDatabaseProvider = loginDatabaseProvider;
  }

  @Override
  public ShareViewModel get() {
    // The two ReactiveUseCase.RetrieveSingle values are passed by position: participant types
    // first, then current user. Moving either argument silently swaps their roles in
    // ShareViewModel.
    return newInstance(loggerProvider.get(), createContactUseCaseProvider.get(), signingShareDocumentUseCaseProvider.get(), createSigningUseCaseProvider.get(), getAddressBookUseCaseProvider.get(), preferenceStoreProvider.get(), getParticipantTypesUseCaseProvider.get(), getCurrentUserUseCaseProvider.get(), exceptionsPrinterProvider.get(), stringsProvider.get(), loginDatabaseProvider.get());
  }

  public static ShareViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<CreateContactUseCase> createContactUseCaseProvider,
      Provider<ShareDocumentUseCase> signingShareDocumentUseCaseProvider,
      Provider<CreateSigningUseCase> createSigningUseCaseProvider,
      Provider<GetAddressBookUseCase> getAddressBookUseCaseProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ReactiveUseCase.RetrieveSingle> getParticipantTypesUseCaseProvider,
      Provider<ReactiveUseCase.RetrieveSingle> getCurrentUserUseCaseProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider, Provider<StringsProvider> stringsProvider,
      Provider<LoginDatabase> loginDatabaseProvider) {
    return new ShareViewModel_Factory(loggerProvider, createContactUseCaseProvider, signingShareDocumentUseCaseProvider, createSigningUseCaseProvider, getAddressBookUseCaseProvider, preferenceStoreProvider, getParticipantTypesUseCaseProvider, getCurrentUserUseCaseProvider, exceptionsPrinterProvider, stringsProvider, loginDatabaseProvider);
  }

  /**
   * Builds from instances that are already resolved, with no null checks. The two
   * ReactiveUseCase.RetrieveSingle parameters are told apart only by position, so the compiler
   * cannot catch a swap.
   */
  public static ShareViewModel newInstance(Logger logger, CreateContactUseCase createContactUseCase,
      ShareDocumentUseCase signingShareDocumentUseCase,
      CreateSigningUseCase createSigningUseCase, GetAddressBookUseCase getAddressBookUseCase,
      PreferenceStore preferenceStore,
      ReactiveUseCase.RetrieveSingle getParticipantTypesUseCase,
      ReactiveUseCase.RetrieveSingle getCurrentUserUseCase,
      ExceptionsPrinter exceptionsPrinter, StringsProvider stringsProvider,
      LoginDatabase loginDatabase) {
    return new ShareViewModel(logger, createContactUseCase, signingShareDocumentUseCase, createSigningUseCase, getAddressBookUseCase, preferenceStore, getParticipantTypesUseCase, getCurrentUserUseCase, exceptionsPrinter, stringsProvider, loginDatabase);
  }
}
