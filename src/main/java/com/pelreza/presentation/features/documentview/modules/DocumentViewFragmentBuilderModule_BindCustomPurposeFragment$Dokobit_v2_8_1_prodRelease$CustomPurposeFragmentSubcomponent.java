package com.pelreza.presentation.features.documentview.modules;

import dagger.android.AndroidInjector;

/**
 * Injector bound to one fragment; created through the nested Factory type.
 */
public interface DocumentViewFragmentBuilderModule_BindCustomPurposeFragment$Dokobit_v2_8_1_prodRelease$CustomPurposeFragmentSubcomponent extends AndroidInjector {
  interface Factory extends AndroidInjector.Factory {
  }
}
