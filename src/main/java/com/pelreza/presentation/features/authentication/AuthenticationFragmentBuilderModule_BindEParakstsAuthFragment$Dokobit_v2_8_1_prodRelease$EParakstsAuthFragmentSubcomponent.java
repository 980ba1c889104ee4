package com.pelreza.presentation.features.authentication;

import dagger.android.AndroidInjector;

/**
 * Per-fragment injector for EParakstsAuthFragment; Factory creates one per instance.
 */
public interface AuthenticationFragmentBuilderModule_BindEParakstsAuthFragment$Dokobit_v2_8_1_prodRelease$EParakstsAuthFragmentSubcomponent extends AndroidInjector {
  interface Factory extends AndroidInjector.Factory {}
}
