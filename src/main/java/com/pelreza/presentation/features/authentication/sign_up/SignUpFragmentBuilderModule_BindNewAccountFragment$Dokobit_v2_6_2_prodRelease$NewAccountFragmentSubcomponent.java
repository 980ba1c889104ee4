/*
 * Declares the Dagger Android subcomponent that injects a NewAccountFragment; its nested Factory
 * creates the injector from the fragment instance it is given.
 */
package com.pelreza.presentation.features.authentication.sign_up;

import com.pelreza.presentation.features.authentication.sign_up.fragments.NewAccountFragment;

import dagger.android.AndroidInjector;

public interface SignUpFragmentBuilderModule_BindNewAccountFragment$Dokobit_v2_6_2_prodRelease$NewAccountFragmentSubcomponent extends AndroidInjector<NewAccountFragment> {
  interface Factory extends AndroidInjector.Factory<NewAccountFragment> {
  }
}
