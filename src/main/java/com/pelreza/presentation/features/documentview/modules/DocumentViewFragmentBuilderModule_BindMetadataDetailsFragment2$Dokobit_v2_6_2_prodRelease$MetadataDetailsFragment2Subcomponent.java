package com.pelreza.presentation.features.documentview.modules;

import dagger.android.AndroidInjector;

/**
 * Dagger Android subcomponent that injects MetadataDetailsFragment2; its Factory builds one
 * injector per fragment instance.
 */
public interface DocumentViewFragmentBuilderModule_BindMetadataDetailsFragment2$Dokobit_v2_6_2_prodRelease$MetadataDetailsFragment2Subcomponent extends AndroidInjector {

  interface Factory extends AndroidInjector.Factory {}
}
