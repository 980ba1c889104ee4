package com.pelreza.utils.dependencyinjection.modules;

import com.pelreza.presentation.features.previewdocuments.SelectStatusDialog;

import dagger.android.AndroidInjector;

/**
 * Injector for one SelectStatusDialog; its Factory creates one per dialog instance.
 */
public interface MainFragmentBuilderModule_BindSelectStatusDialog$Dokobit_v2_8_1_prodRelease$SelectStatusDialogSubcomponent
    extends AndroidInjector<SelectStatusDialog> {

  interface Factory extends AndroidInjector.Factory<SelectStatusDialog> {
  }
}
