package com.pelreza.presentation.features.upload.modules;

import androidx.lifecycle.ViewModel;

import com.pelreza.presentation.features.upload.photos.DocumentPhotosViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes DocumentPhotosViewModel through the base ViewModel type, passing each provided instance
 * through UploadModule.
 */
public final class UploadModule_ProvideDocumentPhotosViewModelFactory implements Factory<ViewModel> {
  public final UploadModule module;

  public final Provider<DocumentPhotosViewModel> viewModelProvider;

  public UploadModule_ProvideDocumentPhotosViewModelFactory(UploadModule module,
      Provider<DocumentPhotosViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // The provider is resolved on each call, so reuse depends only on its scope.
    return provideDocumentPhotosViewModel(module, viewModelProvider.get());
  }

  public static UploadModule_ProvideDocumentPhotosViewModelFactory create(UploadModule module,
      Provider<DocumentPhotosViewModel> viewModelProvider) {
    return new UploadModule_ProvideDocumentPhotosViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideDocumentPhotosViewModel(UploadModule instance,
      DocumentPhotosViewModel viewModel) {
    // A null result from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentPhotosViewModel(viewModel));
  }
}
