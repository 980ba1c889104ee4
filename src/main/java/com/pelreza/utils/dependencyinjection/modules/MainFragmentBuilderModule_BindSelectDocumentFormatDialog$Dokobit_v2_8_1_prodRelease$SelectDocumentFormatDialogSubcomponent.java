package com.pelreza.utils.dependencyinjection.modules;

import com.pelreza.presentation.features.commonviews.SelectDocumentFormatDialog;

import dagger.android.AndroidInjector;

/**
 * Injector for one SelectDocumentFormatDialog; its Factory creates one per dialog instance.
 */
public interface MainFragmentBuilderModule_BindSelectDocumentFormatDialog$Dokobit_v2_8_1_prodRelease$SelectDocumentFormatDialogSubcomponent
    extends
    AndroidInjector<SelectDocumentFormatDialog> {

  interface Factory extends AndroidInjector.Factory<SelectDocumentFormatDialog> {
  }
}
