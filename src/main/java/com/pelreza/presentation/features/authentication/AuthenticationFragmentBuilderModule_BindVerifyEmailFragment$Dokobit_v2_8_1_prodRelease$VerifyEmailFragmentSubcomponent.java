/*
 * Injector type for VerifyEmailFragment; the nested Factory takes one fragment instance and
 * returns the AndroidInjector whose inject supplies its dependencies.
 */
package com.pelreza.presentation.features.authentication;

import com.pelreza.presentation.features.authentication.verify_email.VerifyEmailFragment;

import dagger.android.AndroidInjector;

public interface AuthenticationFragmentBuilderModule_BindVerifyEmailFragment$Dokobit_v2_8_1_prodRelease$VerifyEmailFragmentSubcomponent extends AndroidInjector<VerifyEmailFragment> {
  interface Factory extends AndroidInjector.Factory<VerifyEmailFragment> {}
}
