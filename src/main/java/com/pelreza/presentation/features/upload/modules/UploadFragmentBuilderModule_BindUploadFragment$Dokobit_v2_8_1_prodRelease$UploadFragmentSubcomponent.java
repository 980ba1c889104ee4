/*
 * Declares an AndroidInjector for UploadFragment and a nested Factory that creates such injectors.
 */
package com.pelreza.presentation.features.upload.modules;

import com.pelreza.presentation.features.upload.UploadFragment;

import dagger.android.AndroidInjector;

public interface UploadFragmentBuilderModule_BindUploadFragment$Dokobit_v2_8_1_prodRelease$UploadFragmentSubcomponent
    extends AndroidInjector<UploadFragment> {
  interface Factory extends AndroidInjector.Factory<UploadFragment> {}
}
