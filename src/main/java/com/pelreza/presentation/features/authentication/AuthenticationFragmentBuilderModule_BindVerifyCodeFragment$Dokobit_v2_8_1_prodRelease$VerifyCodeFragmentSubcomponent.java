/*
 * Declares an injector for VerifyCodeFragment with no members of its own; the nested Factory
 * builds one per fragment instance, and inject populates that fragment's fields.
 */
package com.pelreza.presentation.features.authentication;

import com.pelreza.presentation.features.authentication.onboarding.verify_code.VerifyCodeFragment;

import dagger.android.AndroidInjector;

public interface AuthenticationFragmentBuilderModule_BindVerifyCodeFragment$Dokobit_v2_8_1_prodRelease$VerifyCodeFragmentSubcomponent extends AndroidInjector<VerifyCodeFragment> {
  interface Factory extends AndroidInjector.Factory<VerifyCodeFragment> {}
}
