/*
 * Supplies an UploadViewModel in two steps. get() resolves one from the injected provider and
 * passes it through UploadModule.provideUploadViewModel. Whatever that module method returns is
 * the instance handed out.
 */
package com.pelreza.presentation.features.upload.modules;

import com.pelreza.presentation.features.upload.UploadViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UploadModule_ProvideUploadViewModelFactory implements Factory<UploadViewModel> {
  public final UploadModule module;

  public final Provider<UploadViewModel> uploadViewModelProvider;

  public UploadModule_ProvideUploadViewModelFactory(UploadModule module,
      Provider<UploadViewModel> uploadViewModelProvider) {
    this.module = module;
    this.uploadViewModelProvider = uploadViewModelProvider;
  }

  @Override
  public UploadViewModel get() {
    return provideUploadViewModel(module, uploadViewModelProvider.get());
  }

  public static UploadModule_ProvideUploadViewModelFactory create(UploadModule module,
      Provider<UploadViewModel> uploadViewModelProvider) {
    return new UploadModule_ProvideUploadViewModelFactory(module, uploadViewModelProvider);
  }

  public static UploadViewModel provideUploadViewModel(UploadModule instance,
      UploadViewModel uploadViewModel) {
    // checkNotNullFromProvides throws if the module method returns null, so get() never yields
    // null from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideUploadViewModel(uploadViewModel));
  }
}
