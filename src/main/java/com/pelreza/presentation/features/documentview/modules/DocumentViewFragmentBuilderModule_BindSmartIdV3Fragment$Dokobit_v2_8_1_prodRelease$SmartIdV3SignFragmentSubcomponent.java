/*
 * Declares the Dagger Android injector for SmartIdV3SignFragment, plus the Factory type that
 * creates one injector for each fragment instance it receives.
 */
package com.pelreza.presentation.features.documentview.modules;

import com.pelreza.presentation.features.signing.smartid_v3.SmartIdV3SignFragment;

import dagger.android.AndroidInjector;

public interface DocumentViewFragmentBuilderModule_BindSmartIdV3Fragment$Dokobit_v2_8_1_prodRelease$SmartIdV3SignFragmentSubcomponent extends AndroidInjector<SmartIdV3SignFragment> {
  interface Factory extends AndroidInjector.Factory<SmartIdV3SignFragment> {
  }
}
