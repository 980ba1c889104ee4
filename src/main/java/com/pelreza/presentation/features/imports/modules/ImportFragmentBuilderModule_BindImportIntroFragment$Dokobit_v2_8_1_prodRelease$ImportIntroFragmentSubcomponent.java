/*
 * Declares the subcomponent that injects an ImportIntroFragment, with a nested Factory that
 * creates one for a given fragment instance through AndroidInjector.Factory.
 */
package com.pelreza.presentation.features.imports.modules;

import com.pelreza.presentation.features.imports.ImportIntroFragment;

import dagger.android.AndroidInjector;

public interface ImportFragmentBuilderModule_BindImportIntroFragment$Dokobit_v2_8_1_prodRelease$ImportIntroFragmentSubcomponent extends AndroidInjector<ImportIntroFragment> {
  interface Factory extends AndroidInjector.Factory<ImportIntroFragment> {
  }
}
