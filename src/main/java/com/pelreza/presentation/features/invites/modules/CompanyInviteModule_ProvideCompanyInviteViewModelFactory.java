/*
 * Exposes CompanyInviteModule's provideCompanyInviteViewModel as a Dagger factory. get() resolves
 * a CompanyInviteViewModel from the wrapped provider, passes it through the module method and
 * returns the result. The static helper applies the same module call to a value that is already
 * resolved and refuses a null result.
 */
package com.pelreza.presentation.features.invites.modules;

import com.pelreza.presentation.features.invites.CompanyInviteViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompanyInviteModule_ProvideCompanyInviteViewModelFactory implements Factory<CompanyInviteViewModel> {
  public final CompanyInviteModule module;

  public final Provider<CompanyInviteViewModel> companyInviteViewModelProvider;

  public CompanyInviteModule_ProvideCompanyInviteViewModelFactory(CompanyInviteModule module,
      Provider<CompanyInviteViewModel> companyInviteViewModelProvider) {
    this.module = module;
    this.companyInviteViewModelProvider = companyInviteViewModelProvider;
  }

  @Override
  public CompanyInviteViewModel get() {
    // The provider is resolved on each call, and the module method then receives that fresh value
    // instead of one held by this factory.
    return provideCompanyInviteViewModel(module, companyInviteViewModelProvider.get());
  }

  public static CompanyInviteModule_ProvideCompanyInviteViewModelFactory create(
      CompanyInviteModule module,
      Provider<CompanyInviteViewModel> companyInviteViewModelProvider) {
    return new CompanyInviteModule_ProvideCompanyInviteViewModelFactory(module, companyInviteViewModelProvider);
  }

  public static CompanyInviteViewModel provideCompanyInviteViewModel(CompanyInviteModule instance,
      CompanyInviteViewModel companyInviteViewModel) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so this
    // binding never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideCompanyInviteViewModel(companyInviteViewModel));
  }
}
