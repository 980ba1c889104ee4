/*
 * Declares the Dagger Android injector for CategoryTreeFragment and the Factory that creates one
 * injector for each fragment instance it receives.
 */
package com.pelreza.presentation.features.documentview.modules;

import com.pelreza.presentation.features.documentview.CategoryTreeFragment;

import dagger.android.AndroidInjector;

public interface DocumentViewFragmentBuilderModule_BindCategoryTreeFragment$Dokobit_v2_8_1_prodRelease$CategoryTreeFragmentSubcomponent extends AndroidInjector<CategoryTreeFragment> {
  interface Factory extends AndroidInjector.Factory<CategoryTreeFragment> {
  }
}
