package com.pelreza.presentation.features.upload.modules;

import dagger.android.AndroidInjector;

/**
 * Its Factory creates an injector for a given AnnotationPositionFragment instance.
 */
public interface UploadFragmentBuilderModule_BindAnnotationPositionFragment$Dokobit_v2_8_1_prodRelease$AnnotationPositionFragmentSubcomponent
    extends AndroidInjector {
  interface Factory extends AndroidInjector.Factory {}
}
