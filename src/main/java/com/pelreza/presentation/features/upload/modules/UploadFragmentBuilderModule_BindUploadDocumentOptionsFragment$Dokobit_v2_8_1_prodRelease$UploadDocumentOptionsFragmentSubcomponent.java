package com.pelreza.presentation.features.upload.modules;

import dagger.android.AndroidInjector;

/**
 * Its Factory creates an injector for a given UploadDocumentOptionsFragment instance.
 */
public interface UploadFragmentBuilderModule_BindUploadDocumentOptionsFragment$Dokobit_v2_8_1_prodRelease$UploadDocumentOptionsFragmentSubcomponent
    extends AndroidInjector {
  interface Factory extends AndroidInjector.Factory {}
}
