/*
 * Injector type for OtpAuthFragment; the nested Factory's create receives one fragment and returns
 * an AndroidInjector whose inject supplies its dependencies.
 */
package com.pelreza.presentation.features.authentication;

import com.pelreza.presentation.features.authentication.onboarding.otp.OtpAuthFragment;

import dagger.android.AndroidInjector;

public interface AuthenticationFragmentBuilderModule_BindOtpAuthFragment$Dokobit_v2_8_1_prodRelease$OtpAuthFragmentSubcomponent extends AndroidInjector<OtpAuthFragment> {
  interface Factory extends AndroidInjector.Factory<OtpAuthFragment> {}
}
