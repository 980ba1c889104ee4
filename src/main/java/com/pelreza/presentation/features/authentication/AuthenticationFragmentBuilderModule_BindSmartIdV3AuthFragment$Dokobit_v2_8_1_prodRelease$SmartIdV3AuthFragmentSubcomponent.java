/*
 * Injector type for SmartIdV3AuthFragment with no members of its own; the nested Factory receives
 * one fragment instance and returns an AndroidInjector whose inject supplies that fragment's
 * dependencies.
 */
package com.pelreza.presentation.features.authentication;

import com.pelreza.presentation.features.authentication.onboarding.verify_code.digital_id.SmartIdV3AuthFragment;

import dagger.android.AndroidInjector;

public interface AuthenticationFragmentBuilderModule_BindSmartIdV3AuthFragment$Dokobit_v2_8_1_prodRelease$SmartIdV3AuthFragmentSubcomponent extends AndroidInjector<SmartIdV3AuthFragment> {
  interface Factory extends AndroidInjector.Factory<SmartIdV3AuthFragment> {}
}
