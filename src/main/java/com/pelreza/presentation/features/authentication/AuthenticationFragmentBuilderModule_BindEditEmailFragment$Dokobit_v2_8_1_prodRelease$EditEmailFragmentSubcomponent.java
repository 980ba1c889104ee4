package com.pelreza.presentation.features.authentication;

import dagger.android.AndroidInjector;

/**
 * Per-fragment injector for EditEmailFragment; Factory creates one per instance.
 */
public interface AuthenticationFragmentBuilderModule_BindEditEmailFragment$Dokobit_v2_8_1_prodRelease$EditEmailFragmentSubcomponent extends AndroidInjector {
  interface Factory extends AndroidInjector.Factory {}
}
