/*
 * Declares the Dagger Android subcomponent that injects a NewOtpAccountFragment; its nested
 * Factory creates that injector from the fragment instance it is given.
 */
package com.pelreza.presentation.features.authentication.sign_up;

import com.pelreza.presentation.features.authentication.sign_up.fragments.NewOtpAccountFragment;

import dagger.android.AndroidInjector;

public interface SignUpFragmentBuilderModule_BindNewOtpAccountFragment$Dokobit_v2_6_2_prodRelease$NewOtpAccountFragmentSubcomponent extends AndroidInjector<NewOtpAccountFragment> {
  interface Factory extends AndroidInjector.Factory<NewOtpAccountFragment> {
  }
}
