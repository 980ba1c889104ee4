/*
 * Declares the Dagger Android injector for RemindersFragment and the Factory that creates one
 * injector for each fragment instance it receives.
 */
package com.pelreza.presentation.features.documentview.modules;

import com.pelreza.presentation.features.documentview.RemindersFragment;

import dagger.android.AndroidInjector;

public interface DocumentViewFragmentBuilderModule_BindRemindersFragment$Dokobit_v2_8_1_prodRelease$RemindersFragmentSubcomponent extends AndroidInjector<RemindersFragment> {
  interface Factory extends AndroidInjector.Factory<RemindersFragment> {
  }
}
