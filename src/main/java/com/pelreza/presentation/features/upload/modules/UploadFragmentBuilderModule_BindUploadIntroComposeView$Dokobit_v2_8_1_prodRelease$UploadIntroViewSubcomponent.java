package com.pelreza.presentation.features.upload.modules;

import dagger.android.AndroidInjector;

/**
 * Its Factory creates an injector for a given UploadIntroView instance.
 */
public interface UploadFragmentBuilderModule_BindUploadIntroComposeView$Dokobit_v2_8_1_prodRelease$UploadIntroViewSubcomponent
    extends AndroidInjector {
  interface Factory extends AndroidInjector.Factory {}
}
