/*
 * Builds EditEmailViewModel objects from three providers: the constructor only stores them, get()
 * pulls one value from each and passes them to newInstance, which calls the view-model
 * constructor. The static create() is a shortcut for the constructor.
 */
package com.pelreza.presentation.features.authentication.verify_email.edit_email;

import com.pelreza.SchedulerProvider;
import com.pelreza.domain.registration.UpdateEmailUseCase;
import com.pelreza.utils.stringsprovider.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditEmailViewModel_Factory implements Factory<EditEmailViewModel> {
  public final Provider<StringsProvider> stringsProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<UpdateEmailUseCase> updateEmailUseCaseProvider;

  public EditEmailViewModel_Factory(Provider<StringsProvider> stringsProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<UpdateEmailUseCase> updateEmailUseCaseProvider) {
    this.stringsProvider = stringsProvider;
    this.schedulerProvider = schedulerProvider;
    this.updateEmailUseCaseProvider = updateEmailUseCaseProvider;
  }

  @Override
  public EditEmailViewModel get() {
    // Every call asks each provider again, so whether two view models share the strings, scheduler
    // or use-case object depends on how those providers are scoped elsewhere.
    return newInstance(stringsProvider.get(), schedulerProvider.get(), updateEmailUseCaseProvider.get());
  }

  public static EditEmailViewModel_Factory create(Provider<StringsProvider> stringsProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<UpdateEmailUseCase> updateEmailUseCaseProvider) {
    return new EditEmailViewModel_Factory(stringsProvider, schedulerProvider, updateEmailUseCaseProvider);
  }

  public static EditEmailViewModel newInstance(StringsProvider stringsProvider,
      SchedulerProvider schedulerProvider, UpdateEmailUseCase updateEmailUseCase) {
    return new EditEmailViewModel(stringsProvider, schedulerProvider, updateEmailUseCase);
  }
}
