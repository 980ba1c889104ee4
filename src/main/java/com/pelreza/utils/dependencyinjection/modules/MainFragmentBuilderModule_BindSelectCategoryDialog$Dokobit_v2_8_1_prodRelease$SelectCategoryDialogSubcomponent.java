package com.pelreza.utils.dependencyinjection.modules;

import com.pelreza.presentation.features.previewdocuments.SelectCategoryDialog;

import dagger.android.AndroidInjector;

/**
 * Injector for one SelectCategoryDialog; its Factory creates one per dialog instance.
 */
public interface MainFragmentBuilderModule_BindSelectCategoryDialog$Dokobit_v2_8_1_prodRelease$SelectCategoryDialogSubcomponent
    extends AndroidInjector<SelectCategoryDialog> {

  interface Factory extends AndroidInjector.Factory<SelectCategoryDialog> {
  }
}
