package com.pelreza.presentation.features.upload.modules;

import dagger.android.AndroidInjector;

/**
 * Dagger Android subcomponent that injects DocumentPhotosFragment; its Factory builds one injector
 * per fragment instance.
 */
public interface UploadFragmentBuilderModule_BindDocumentPhotosFragment$Dokobit_v2_6_2_prodRelease$DocumentPhotosFragmentSubcomponent extends AndroidInjector {

  interface Factory extends AndroidInjector.Factory {}
}
