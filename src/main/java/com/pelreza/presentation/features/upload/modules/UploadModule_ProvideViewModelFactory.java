/*
 * Exposes an UploadViewModel as the base ViewModel type. get() resolves the concrete view model
 * from its provider and passes it to UploadModule.provideViewModel, then returns that method's
 * ViewModel result.
 */
package com.pelreza.presentation.features.upload.modules;

import androidx.lifecycle.ViewModel;

import com.pelreza.presentation.features.upload.UploadViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UploadModule_ProvideViewModelFactory implements Factory<ViewModel> {
  public final UploadModule module;

  public final Provider<UploadViewModel> viewModelProvider;

  public UploadModule_ProvideViewModelFactory(UploadModule module,
      Provider<UploadViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, viewModelProvider.get());
  }

  public static UploadModule_ProvideViewModelFactory create(UploadModule module,
      Provider<UploadViewModel> viewModelProvider) {
    return new UploadModule_ProvideViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideViewModel(UploadModule instance, UploadViewModel viewModel) {
    // A null result from the module method throws here rather than being returned as the
    // ViewModel.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(viewModel));
  }
}
