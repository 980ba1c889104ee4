/*
 * Builds GetAddressBookUseCase objects for dependency injection from three providers: a logger, a
 * contacts repository and a preference store, stored by the constructor or by the static create
 * method. On each get() the providers are resolved and handed in that order to newInstance, which
 * alone calls the use case constructor. A change to that constructor's parameters must therefore
 * be matched in newInstance and get().
 */
package com.pelreza.domain.contacts;

import com.pelreza.data.repository.ContactsRepository;
import com.pelreza.data.stores.PreferenceStore;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAddressBookUseCase_Factory implements Factory<GetAddressBookUseCase> {
  public final Provider<Logger> loggerProvider;

  public final Provider<ContactsRepository> contactsRepositoryProvider;

  public final Provider<PreferenceStore> preferenceStoreProvider;

  public GetAddressBookUseCase_Factory(Provider<Logger> loggerProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<PreferenceStore> preferenceStoreProvider) {
    this.loggerProvider = loggerProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public GetAddressBookUseCase get() {
    // Each call builds a fresh use case; whether the three dependencies are shared depends on how
    // their providers are bound.
    return newInstance(loggerProvider.get(), contactsRepositoryProvider.get(),
        preferenceStoreProvider.get());
  }

  public static GetAddressBookUseCase_Factory create(Provider<Logger> loggerProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<PreferenceStore> preferenceStoreProvider) {
    return new GetAddressBookUseCase_Factory(loggerProvider, contactsRepositoryProvider,
        preferenceStoreProvider);
  }

  public static GetAddressBookUseCase newInstance(Logger logger,
      ContactsRepository contactsRepository, PreferenceStore preferenceStore) {
    return new GetAddressBookUseCase(logger, contactsRepository, preferenceStore);
  }
}
