/*
 * Supplies, under the plain ViewModel type, whatever EparakstsModule.provideToolbarViewModel
 * returns; that method takes no arguments, so the factory holds only the module.
 */
package com.pelreza.utils.dependencyinjection.modules;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EparakstsModule_ProvideToolbarViewModelFactory implements Factory<ViewModel> {
  public final EparakstsModule module;

  public EparakstsModule_ProvideToolbarViewModelFactory(EparakstsModule module) {
    this.module = module;
  }

  @Override
  public ViewModel get() {
    return provideToolbarViewModel(module);
  }

  public static EparakstsModule_ProvideToolbarViewModelFactory create(EparakstsModule module) {
    return new EparakstsModule_ProvideToolbarViewModelFactory(module);
  }

  /**
   * A null from the module method throws NullPointerException rather than reaching code that asks
   * for this binding.
   */
  public static ViewModel provideToolbarViewModel(EparakstsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideToolbarViewModel());
  }
}
