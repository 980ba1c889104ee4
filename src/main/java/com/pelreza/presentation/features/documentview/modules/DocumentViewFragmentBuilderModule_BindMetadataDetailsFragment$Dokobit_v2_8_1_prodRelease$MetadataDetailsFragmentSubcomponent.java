/*
 * Declares the Dagger Android injector for MetadataDetailsFragment, plus the Factory type that
 * creates one injector for each fragment instance passed in.
 */
package com.pelreza.presentation.features.documentview.modules;

import com.pelreza.presentation.features.documentview.metadata.MetadataDetailsFragment;

import dagger.android.AndroidInjector;

public interface DocumentViewFragmentBuilderModule_BindMetadataDetailsFragment$Dokobit_v2_8_1_prodRelease$MetadataDetailsFragmentSubcomponent extends AndroidInjector<MetadataDetailsFragment> {
  interface Factory extends AndroidInjector.Factory<MetadataDetailsFragment> {
  }
}
