/*
 * Declares the Dagger Android subcomponent that injects a TermOfServiceFragment; its nested
 * Factory creates that injector from the fragment instance it is given.
 */
package com.pelreza.presentation.features.authentication.sign_up;

import com.pelreza.presentation.features.authentication.sign_up.fragments.TermOfServiceFragment;

import dagger.android.AndroidInjector;

public interface SignUpFragmentBuilderModule_BindTermAndServiceFragment$Dokobit_v2_6_2_prodRelease$TermOfServiceFragmentSubcomponent extends AndroidInjector<TermOfServiceFragment> {
  interface Factory extends AndroidInjector.Factory<TermOfServiceFragment> {
  }
}
