package com.pelreza.presentation.features.upload.modules;

import dagger.android.AndroidInjector;

/**
 * Its Factory creates an injector for a given UploadFragment instance.
 */
public interface UploadFragmentBuilderModule_BindUploadFragment$Dokobit_v2_8_1_prodRelease$UploadFragmentSubcomponent
    extends AndroidInjector {
  interface Factory extends AndroidInjector.Factory {}
}
