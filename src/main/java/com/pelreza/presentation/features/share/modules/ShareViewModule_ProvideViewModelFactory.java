/*
 * Exposes the graph's ShareViewModel under the broader ViewModel type. get asks the provider for a
 * ShareViewModel, passes it through ShareViewModule.provideViewModel and returns the result.
 */
package com.pelreza.presentation.features.share.modules;

import androidx.lifecycle.ViewModel;

import com.pelreza.presentation.features.share.ShareViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareViewModule_ProvideViewModelFactory implements Factory<ViewModel> {
  public final ShareViewModule module;

  public final Provider<ShareViewModel> viewModelProvider;

  public ShareViewModule_ProvideViewModelFactory(ShareViewModule module,
      Provider<ShareViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, viewModelProvider.get());
  }

  public static ShareViewModule_ProvideViewModelFactory create(ShareViewModule module,
      Provider<ShareViewModel> viewModelProvider) {
    return new ShareViewModule_ProvideViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideViewModel(ShareViewModule instance, ShareViewModel viewModel) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null ViewModel from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(viewModel));
  }
}
