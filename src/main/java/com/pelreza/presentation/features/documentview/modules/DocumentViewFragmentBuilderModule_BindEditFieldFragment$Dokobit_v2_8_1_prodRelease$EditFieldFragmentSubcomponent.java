/*
 * Declares the Dagger Android injector for EditFieldFragment and the Factory that creates one
 * injector for each fragment instance it receives.
 */
package com.pelreza.presentation.features.documentview.modules;

import com.pelreza.presentation.features.documentview.edit_field.EditFieldFragment;

import dagger.android.AndroidInjector;

public interface DocumentViewFragmentBuilderModule_BindEditFieldFragment$Dokobit_v2_8_1_prodRelease$EditFieldFragmentSubcomponent extends AndroidInjector<EditFieldFragment> {
  interface Factory extends AndroidInjector.Factory<EditFieldFragment> {
  }
}
