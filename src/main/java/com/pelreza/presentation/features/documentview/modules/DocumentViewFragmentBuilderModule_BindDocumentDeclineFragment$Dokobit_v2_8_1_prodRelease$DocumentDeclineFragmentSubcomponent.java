/*
 * Declares the Dagger Android injector for DocumentDeclineFragment, together with the Factory that
 * creates one injector for each fragment instance it receives.
 */
package com.pelreza.presentation.features.documentview.modules;

import com.pelreza.presentation.features.documentview.DocumentDeclineFragment;

import dagger.android.AndroidInjector;

public interface DocumentViewFragmentBuilderModule_BindDocumentDeclineFragment$Dokobit_v2_8_1_prodRelease$DocumentDeclineFragmentSubcomponent extends AndroidInjector<DocumentDeclineFragment> {
  interface Factory extends AndroidInjector.Factory<DocumentDeclineFragment> {
  }
}
