/*
 * Declares the Dagger Android injector for CommentsFragment, whose nested Factory creates an
 * injector for each fragment instance passed to it.
 */
package com.pelreza.presentation.features.documentview.modules;

import com.pelreza.presentation.features.documentview.tabs.CommentsFragment;

import dagger.android.AndroidInjector;

public interface DocumentViewFragmentBuilderModule_BindCommentsFragment$Dokobit_v2_8_1_prodRelease$CommentsFragmentSubcomponent extends AndroidInjector<CommentsFragment> {
  interface Factory extends AndroidInjector.Factory<CommentsFragment> {
  }
}
