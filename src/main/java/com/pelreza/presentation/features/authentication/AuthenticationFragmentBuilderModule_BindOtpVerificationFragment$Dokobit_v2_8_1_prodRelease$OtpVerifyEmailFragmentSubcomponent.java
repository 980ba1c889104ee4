/*
 * Injector type for OtpVerifyEmailFragment; the nested Factory creates one AndroidInjector per
 * fragment instance, and calling inject on it fills that fragment's dependencies.
 */
package com.pelreza.presentation.features.authentication;

import com.pelreza.presentation.features.authentication.onboarding.otp.OtpVerifyEmailFragment;

import dagger.android.AndroidInjector;

public interface AuthenticationFragmentBuilderModule_BindOtpVerificationFragment$Dokobit_v2_8_1_prodRelease$OtpVerifyEmailFragmentSubcomponent extends AndroidInjector<OtpVerifyEmailFragment> {
  interface Factory extends AndroidInjector.Factory<OtpVerifyEmailFragment> {}
}
