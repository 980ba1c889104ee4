/*
 * Declares the Dagger Android injector for DocumentOverviewFragment, together with the Factory
 * that creates one injector for each fragment instance it receives.
 */
package com.pelreza.presentation.features.documentview.modules;

import com.pelreza.presentation.features.documentview.tabs.DocumentOverviewFragment;

import dagger.android.AndroidInjector;

public interface DocumentViewFragmentBuilderModule_BindDocumentOverviewFragment$Dokobit_v2_8_1_prodRelease$DocumentOverviewFragmentSubcomponent extends AndroidInjector<DocumentOverviewFragment> {
  interface Factory extends AndroidInjector.Factory<DocumentOverviewFragment> {
  }
}
