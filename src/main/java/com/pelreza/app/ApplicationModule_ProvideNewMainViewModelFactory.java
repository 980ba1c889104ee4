/*
 * Binds NewMainViewModel by its concrete type. The provider builds the view model,
 * ApplicationModule.provideNewMainViewModel receives it, and that method's non-null return is what
 * get() hands out. The sibling ProvideNewViewModelFactory feeds the same kind of instance to a
 * different module method and returns it as ViewModel.
 */
package com.pelreza.app;

import com.pelreza.presentation.features.NewMainViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNewMainViewModelFactory implements Factory<NewMainViewModel> {
  public final ApplicationModule module;

  public final Provider<NewMainViewModel> newMainViewModelProvider;

  public ApplicationModule_ProvideNewMainViewModelFactory(ApplicationModule module,
      Provider<NewMainViewModel> newMainViewModelProvider) {
    this.module = module;
    this.newMainViewModelProvider = newMainViewModelProvider;
  }

  @Override
  public NewMainViewModel get() {
    // A new provider lookup happens on each call, before the module sees the instance.
    return provideNewMainViewModel(module, newMainViewModelProvider.get());
  }

  public static ApplicationModule_ProvideNewMainViewModelFactory create(ApplicationModule module,
      Provider<NewMainViewModel> newMainViewModelProvider) {
    return new ApplicationModule_ProvideNewMainViewModelFactory(module, newMainViewModelProvider);
  }

  public static NewMainViewModel provideNewMainViewModel(ApplicationModule module,
      NewMainViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(module.provideNewMainViewModel(viewModel));
  }
}
