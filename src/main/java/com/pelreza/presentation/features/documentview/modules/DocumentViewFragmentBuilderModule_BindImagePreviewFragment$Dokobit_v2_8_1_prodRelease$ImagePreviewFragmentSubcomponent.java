/*
 * Declares the Dagger Android injector for ImagePreviewFragment and the Factory that creates one
 * injector for each fragment instance it receives.
 */
package com.pelreza.presentation.features.documentview.modules;

import com.pelreza.presentation.features.documentview.ImagePreviewFragment;

import dagger.android.AndroidInjector;

public interface DocumentViewFragmentBuilderModule_BindImagePreviewFragment$Dokobit_v2_8_1_prodRelease$ImagePreviewFragmentSubcomponent extends AndroidInjector<ImagePreviewFragment> {
  interface Factory extends AndroidInjector.Factory<ImagePreviewFragment> {
  }
}
