/*
 * Declares the Dagger Android subcomponent that injects members into an ExistingAccountFragment;
 * its nested Factory creates the injector from the fragment instance it is given.
 */
package com.pelreza.presentation.features.authentication.sign_up;

import com.pelreza.presentation.features.authentication.sign_up.fragments.ExistingAccountFragment;

import dagger.android.AndroidInjector;

public interface SignUpFragmentBuilderModule_BindExistingAccountFragment$Dokobit_v2_6_2_prodRelease$ExistingAccountFragmentSubcomponent extends AndroidInjector<ExistingAccountFragment> {
  interface Factory extends AndroidInjector.Factory<ExistingAccountFragment> {
  }
}
