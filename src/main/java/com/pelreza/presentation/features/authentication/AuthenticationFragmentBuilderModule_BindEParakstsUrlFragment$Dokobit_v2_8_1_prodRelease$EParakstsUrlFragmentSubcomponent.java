/*
 * Injector type for EParakstsUrlFragment; the nested Factory maps one fragment instance to an
 * AndroidInjector, and inject on that injector then fills the fragment's dependencies.
 */
package com.pelreza.presentation.features.authentication;

import com.pelreza.presentation.features.authentication.onboarding.eparaksts.url.EParakstsUrlFragment;

import dagger.android.AndroidInjector;

public interface AuthenticationFragmentBuilderModule_BindEParakstsUrlFragment$Dokobit_v2_8_1_prodRelease$EParakstsUrlFragmentSubcomponent extends AndroidInjector<EParakstsUrlFragment> {
  interface Factory extends AndroidInjector.Factory<EParakstsUrlFragment> {}
}
