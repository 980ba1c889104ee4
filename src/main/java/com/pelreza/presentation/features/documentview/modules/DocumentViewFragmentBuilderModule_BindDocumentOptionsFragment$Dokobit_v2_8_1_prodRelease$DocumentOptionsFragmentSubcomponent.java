/*
 * Declares the Dagger Android injector for DocumentOptionsFragment, plus the Factory type that
 * creates one injector for each fragment instance passed in.
 */
package com.pelreza.presentation.features.documentview.modules;

import com.pelreza.presentation.features.documentview.tabs.DocumentOptionsFragment;

import dagger.android.AndroidInjector;

public interface DocumentViewFragmentBuilderModule_BindDocumentOptionsFragment$Dokobit_v2_8_1_prodRelease$DocumentOptionsFragmentSubcomponent extends AndroidInjector<DocumentOptionsFragment> {
  interface Factory extends AndroidInjector.Factory<DocumentOptionsFragment> {
  }
}
