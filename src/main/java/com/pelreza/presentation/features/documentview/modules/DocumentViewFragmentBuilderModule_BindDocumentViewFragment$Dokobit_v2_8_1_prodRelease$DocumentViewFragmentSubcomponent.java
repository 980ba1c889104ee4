/*
 * Declares the Dagger Android injector for DocumentViewFragment, whose nested Factory creates an
 * injector for each given fragment instance.
 */
package com.pelreza.presentation.features.documentview.modules;

import com.pelreza.presentation.features.documentview.DocumentViewFragment;

import dagger.android.AndroidInjector;

public interface DocumentViewFragmentBuilderModule_BindDocumentViewFragment$Dokobit_v2_8_1_prodRelease$DocumentViewFragmentSubcomponent extends AndroidInjector<DocumentViewFragment> {
  interface Factory extends AndroidInjector.Factory<DocumentViewFragment> {
  }
}
