package com.pelreza.presentation.features.documentview.modules;

import dagger.android.AndroidInjector;

/**
 * Per-instance injector; obtain it through the nested Factory interface.
 */
public interface DocumentViewFragmentBuilderModule_BindRemindersFragment$Dokobit_v2_8_1_prodRelease$RemindersFragmentSubcomponent extends AndroidInjector {
  interface Factory extends AndroidInjector.Factory {
  }
}
