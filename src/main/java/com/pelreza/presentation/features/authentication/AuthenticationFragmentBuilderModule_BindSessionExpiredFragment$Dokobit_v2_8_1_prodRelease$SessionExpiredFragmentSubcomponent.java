package com.pelreza.presentation.features.authentication;

import dagger.android.AndroidInjector;

/**
 * Per-fragment injector for SessionExpiredFragment; Factory creates one per instance.
 */
public interface AuthenticationFragmentBuilderModule_BindSessionExpiredFragment$Dokobit_v2_8_1_prodRelease$SessionExpiredFragmentSubcomponent extends AndroidInjector {
  interface Factory extends AndroidInjector.Factory {}
}
