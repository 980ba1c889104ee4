/*
 * Supplies a ShareViewModel by passing the provider's instance through
 * ShareViewModule.provideShareViewModel. create builds the factory, and get resolves the provider
 * on each call and delegates to the static method.
 */
package com.pelreza.presentation.features.share.modules;

import com.pelreza.presentation.features.share.ShareViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareViewModule_ProvideShareViewModelFactory implements Factory<ShareViewModel> {
  public final ShareViewModule module;

  public final Provider<ShareViewModel> shareViewModelProvider;

  public ShareViewModule_ProvideShareViewModelFactory(ShareViewModule module,
      Provider<ShareViewModel> shareViewModelProvider) {
    this.module = module;
    this.shareViewModelProvider = shareViewModelProvider;
  }

  @Override
  public ShareViewModel get() {
    return provideShareViewModel(module, shareViewModelProvider.get());
  }

  public static ShareViewModule_ProvideShareViewModelFactory create(ShareViewModule module,
      Provider<ShareViewModel> shareViewModelProvider) {
    return new ShareViewModule_ProvideShareViewModelFactory(module, shareViewModelProvider);
  }

  public static ShareViewModel provideShareViewModel(ShareViewModule instance,
      ShareViewModel shareViewModel) {
    // The module method's result is checked for null, so a null return throws NullPointerException
    // here instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideShareViewModel(shareViewModel));
  }
}
