/*
 * Declares the Dagger Android injector for ManageEidsFragment, whose nested Factory creates an
 * injector for each given fragment instance.
 */
package com.pelreza.presentation.features.documentview.modules;

import com.pelreza.presentation.features.documentview.ManageEidsFragment;

import dagger.android.AndroidInjector;

public interface DocumentViewFragmentBuilderModule_BindManageEidsFragment$Dokobit_v2_8_1_prodRelease$ManageEidsFragmentSubcomponent extends AndroidInjector<ManageEidsFragment> {
  interface Factory extends AndroidInjector.Factory<ManageEidsFragment> {
  }
}
