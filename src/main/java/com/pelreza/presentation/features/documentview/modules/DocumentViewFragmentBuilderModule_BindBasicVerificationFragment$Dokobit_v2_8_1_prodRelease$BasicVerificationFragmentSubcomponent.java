/*
 * Declares the Dagger Android injector for BasicVerificationFragment, plus the Factory type that
 * creates one injector for each fragment instance passed in.
 */
package com.pelreza.presentation.features.documentview.modules;

import com.pelreza.presentation.features.BasicVerificationFragment;

import dagger.android.AndroidInjector;

public interface DocumentViewFragmentBuilderModule_BindBasicVerificationFragment$Dokobit_v2_8_1_prodRelease$BasicVerificationFragmentSubcomponent extends AndroidInjector<BasicVerificationFragment> {
  interface Factory extends AndroidInjector.Factory<BasicVerificationFragment> {
  }
}
