package com.pelreza.presentation.features.authentication;

import dagger.android.AndroidInjector;

/**
 * Per-fragment injector for OtpVerifyEmailFragment; Factory creates one per instance.
 */
public interface AuthenticationFragmentBuilderModule_BindOtpVerificationFragment$Dokobit_v2_8_1_prodRelease$OtpVerifyEmailFragmentSubcomponent extends AndroidInjector {
  interface Factory extends AndroidInjector.Factory {}
}
