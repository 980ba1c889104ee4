/*
 * Offers a CompanyInviteViewModel under the base ViewModel type by passing it through
 * CompanyInviteModule.provideViewModel. get() resolves the view model from the provider first,
 * then the static helper applies the module method and the null check, so code that asks only for
 * a ViewModel can receive this one.
 */
package com.pelreza.presentation.features.invites.modules;

import androidx.lifecycle.ViewModel;

import com.pelreza.presentation.features.invites.CompanyInviteViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompanyInviteModule_ProvideViewModelFactory implements Factory<ViewModel> {
  public final CompanyInviteModule module;

  public final Provider<CompanyInviteViewModel> viewModelProvider;

  public CompanyInviteModule_ProvideViewModelFactory(CompanyInviteModule module,
      Provider<CompanyInviteViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, viewModelProvider.get());
  }

  public static CompanyInviteModule_ProvideViewModelFactory create(CompanyInviteModule module,
      Provider<CompanyInviteViewModel> viewModelProvider) {
    return new CompanyInviteModule_ProvideViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideViewModel(CompanyInviteModule instance,
      CompanyInviteViewModel viewModel) {
    // A null from provideViewModel becomes a NullPointerException here, before it can reach the
    // code that asked for a ViewModel.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(viewModel));
  }
}
