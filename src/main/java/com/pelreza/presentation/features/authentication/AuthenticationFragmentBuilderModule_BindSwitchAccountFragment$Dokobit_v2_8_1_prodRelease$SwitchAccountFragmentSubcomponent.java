package com.pelreza.presentation.features.authentication;

import dagger.android.AndroidInjector;

/**
 * Per-fragment injector for SwitchAccountFragment; Factory creates one per instance.
 */
public interface AuthenticationFragmentBuilderModule_BindSwitchAccountFragment$Dokobit_v2_8_1_prodRelease$SwitchAccountFragmentSubcomponent extends AndroidInjector {
  interface Factory extends AndroidInjector.Factory {}
}
