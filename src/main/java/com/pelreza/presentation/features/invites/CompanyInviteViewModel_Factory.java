/*
 * Creates CompanyInviteViewModel for Dagger from providers of an AcceptInvitationUseCase, a
 * DeclineInvitationUseCase, a ReactiveUseCase.RequestCompletableOperation and a StringsProvider.
 * get() resolves all four and passes them in that order to newInstance, which calls the
 * constructor. create wraps the providers in a new factory, and newInstance builds the view model
 * from values already in hand.
 */
package com.pelreza.presentation.features.invites;

import com.pelreza.domain.ReactiveUseCase;
import com.pelreza.domain.invites.AcceptInvitationUseCase;
import com.pelreza.domain.invites.DeclineInvitationUseCase;
import com.pelreza.utils.stringsprovider.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompanyInviteViewModel_Factory implements Factory<CompanyInviteViewModel> {
  public final Provider<AcceptInvitationUseCase> acceptInvitationUseCaseProvider;

  public final Provider<DeclineInvitationUseCase> declineInvitationUseCaseProvider;

  // Typed by the general ReactiveUseCase.RequestCompletableOperation interface, so the binding
  // chosen for that type decides which operation the view model gets as its third argument.
  public final Provider<ReactiveUseCase.RequestCompletableOperation> removeInvitationUseCaseProvider;

  public final Provider<StringsProvider> stringsProvider;

  // Holds the providers unresolved, so nothing is created until get() runs.
  public CompanyInviteViewModel_Factory(
      Provider<AcceptInvitationUseCase> acceptInvitationUseCaseProvider,
      Provider<DeclineInvitationUseCase> declineInvitationUseCaseProvider,
      Provider<ReactiveUseCase.RequestCompletableOperation> removeInvitationUseCaseProvider,
      Provider<StringsProvider> stringsProvider) {
    this.acceptInvitationUseCaseProvider = acceptInvitationUseCaseProvider;
    this.declineInvitationUseCaseProvider = declineInvitationUseCaseProvider;
    this.removeInvitationUseCaseProvider = removeInvitationUseCaseProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public CompanyInviteViewModel get() {
    // Every call resolves the four providers again and returns a separate view model.
    return newInstance(acceptInvitationUseCaseProvider.get(), declineInvitationUseCaseProvider.get(), removeInvitationUseCaseProvider.get(), stringsProvider.get());
  }

  public static CompanyInviteViewModel_Factory create(
      Provider<AcceptInvitationUseCase> acceptInvitationUseCaseProvider,
      Provider<DeclineInvitationUseCase> declineInvitationUseCaseProvider,
      Provider<ReactiveUseCase.RequestCompletableOperation> removeInvitationUseCaseProvider,
      Provider<StringsProvider> stringsProvider) {
    return new CompanyInviteViewModel_Factory(acceptInvitationUseCaseProvider, declineInvitationUseCaseProvider, removeInvitationUseCaseProvider, stringsProvider);
  }

  // The CompanyInviteViewModel constructor fixes the parameter order. All four types differ, so a
  // misordered call fails to compile.
  public static CompanyInviteViewModel newInstance(
      AcceptInvitationUseCase acceptInvitationUseCase,
      DeclineInvitationUseCase declineInvitationUseCase,
      ReactiveUseCase.RequestCompletableOperation removeInvitationUseCase,
      StringsProvider stringsProvider) {
    return new CompanyInviteViewModel(acceptInvitationUseCase, declineInvitationUseCase, removeInvitationUseCase, stringsProvider);
  }
}
