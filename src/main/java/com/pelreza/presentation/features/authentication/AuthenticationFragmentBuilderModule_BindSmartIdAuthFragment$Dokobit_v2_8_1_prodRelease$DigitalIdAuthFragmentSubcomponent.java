/*
 * Declares an injector for DigitalIdAuthFragment, even though the enclosing binding name mentions
 * another fragment; the nested Factory builds one per fragment, and inject fills its dependencies.
 */
package com.pelreza.presentation.features.authentication;

import com.pelreza.presentation.features.authentication.onboarding.verify_code.digital_id.DigitalIdAuthFragment;

import dagger.android.AndroidInjector;

public interface AuthenticationFragmentBuilderModule_BindSmartIdAuthFragment$Dokobit_v2_8_1_prodRelease$DigitalIdAuthFragmentSubcomponent extends AndroidInjector<DigitalIdAuthFragment> {
  interface Factory extends AndroidInjector.Factory<DigitalIdAuthFragment> {}
}
