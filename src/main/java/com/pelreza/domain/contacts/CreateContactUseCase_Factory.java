/*
 * Builds CreateContactUseCase objects for dependency injection. The two providers are held as
 * fields, and each get() call resolves a Logger and a ContactsRepository from them and passes both
 * to newInstance, which calls the constructor.
 */
package com.pelreza.domain.contacts;

import com.pelreza.data.repository.ContactsRepository;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateContactUseCase_Factory implements Factory<CreateContactUseCase> {
  public final Provider<Logger> loggerProvider;

  public final Provider<ContactsRepository> contactsRepositoryProvider;

  public CreateContactUseCase_Factory(Provider<Logger> loggerProvider,
      Provider<ContactsRepository> contactsRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
  }

  @Override
  public CreateContactUseCase get() {
    // Java evaluates arguments left to right, so the logger provider is asked before the
    // repository provider, and a new use case object is built on every call.
    return newInstance(loggerProvider.get(), contactsRepositoryProvider.get());
  }

  public static CreateContactUseCase_Factory create(Provider<Logger> loggerProvider,
      Provider<ContactsRepository> contactsRepositoryProvider) {
    return new CreateContactUseCase_Factory(loggerProvider, contactsRepositoryProvider);
  }

  public static CreateContactUseCase newInstance(Logger logger,
      ContactsRepository contactsRepository) {
    return new CreateContactUseCase(logger, contactsRepository);
  }
}
