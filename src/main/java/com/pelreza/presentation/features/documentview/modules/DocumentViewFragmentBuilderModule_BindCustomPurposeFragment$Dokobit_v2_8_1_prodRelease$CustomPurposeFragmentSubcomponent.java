/*
 * Declares the Dagger Android injector for CustomPurposeFragment, plus the Factory type that
 * creates one injector for each fragment instance passed in.
 */
package com.pelreza.presentation.features.documentview.modules;

import com.pelreza.presentation.features.documentview.role.reason.custom.CustomPurposeFragment;

import dagger.android.AndroidInjector;

public interface DocumentViewFragmentBuilderModule_BindCustomPurposeFragment$Dokobit_v2_8_1_prodRelease$CustomPurposeFragmentSubcomponent extends AndroidInjector<CustomPurposeFragment> {
  interface Factory extends AndroidInjector.Factory<CustomPurposeFragment> {
  }
}
