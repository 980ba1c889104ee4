/*
 * Declares the Dagger Android subcomponent that injects members into an
 * OtpPhoneVerificationFragment; its nested Factory creates the injector from the fragment instance
 * it is given.
 */
package com.pelreza.presentation.features.authentication.sign_up;

import com.pelreza.presentation.features.authentication.sign_up.fragments.OtpPhoneVerificationFragment;

import dagger.android.AndroidInjector;

public interface SignUpFragmentBuilderModule_BindVerifyOtpPhoneFragment$Dokobit_v2_6_2_prodRelease$OtpPhoneVerificationFragmentSubcomponent extends AndroidInjector<OtpPhoneVerificationFragment> {
  interface Factory extends AndroidInjector.Factory<OtpPhoneVerificationFragment> {
  }
}
