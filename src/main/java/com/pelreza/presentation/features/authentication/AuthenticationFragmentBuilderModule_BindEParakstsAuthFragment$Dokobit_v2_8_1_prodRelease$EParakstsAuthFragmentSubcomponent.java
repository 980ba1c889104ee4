/*
 * Injector type for EParakstsAuthFragment; its nested Factory receives the fragment and returns an
 * AndroidInjector whose inject call supplies that fragment's dependencies, with no extra methods
 * declared.
 */
package com.pelreza.presentation.features.authentication;

import com.pelreza.presentation.features.authentication.onboarding.eparaksts.auth.EParakstsAuthFragment;

import dagger.android.AndroidInjector;

public interface AuthenticationFragmentBuilderModule_BindEParakstsAuthFragment$Dokobit_v2_8_1_prodRelease$EParakstsAuthFragmentSubcomponent extends AndroidInjector<EParakstsAuthFragment> {
  interface Factory extends AndroidInjector.Factory<EParakstsAuthFragment> {}
}
