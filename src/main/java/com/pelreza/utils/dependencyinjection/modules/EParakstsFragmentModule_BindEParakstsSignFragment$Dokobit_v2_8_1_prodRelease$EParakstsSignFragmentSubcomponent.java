package com.pelreza.utils.dependencyinjection.modules;

import dagger.android.AndroidInjector;

/**
 * Injector for one EParakstsSignFragment; its Factory creates one per fragment instance.
 */
public interface EParakstsFragmentModule_BindEParakstsSignFragment$Dokobit_v2_8_1_prodRelease$EParakstsSignFragmentSubcomponent extends AndroidInjector {
  interface Factory extends AndroidInjector.Factory {
  }
}
