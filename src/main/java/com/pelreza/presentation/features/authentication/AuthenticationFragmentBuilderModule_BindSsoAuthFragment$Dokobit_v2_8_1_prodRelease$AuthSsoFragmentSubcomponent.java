package com.pelreza.presentation.features.authentication;

import dagger.android.AndroidInjector;

/**
 * Per-fragment injector for AuthSsoFragment; Factory creates one per instance.
 */
public interface AuthenticationFragmentBuilderModule_BindSsoAuthFragment$Dokobit_v2_8_1_prodRelease$AuthSsoFragmentSubcomponent extends AndroidInjector {
  interface Factory extends AndroidInjector.Factory {}
}
