package com.pelreza.presentation.features.documentview.modules;

import dagger.android.AndroidInjector;

/**
 * Its Factory turns a category tree fragment into a matching injector.
 */
public interface DocumentViewFragmentBuilderModule_BindCategoryTreeFragment$Dokobit_v2_8_1_prodRelease$CategoryTreeFragmentSubcomponent extends AndroidInjector {
  interface Factory extends AndroidInjector.Factory {
  }
}
