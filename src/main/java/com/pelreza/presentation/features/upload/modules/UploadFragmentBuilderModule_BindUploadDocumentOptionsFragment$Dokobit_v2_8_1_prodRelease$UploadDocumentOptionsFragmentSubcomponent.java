/*
 * Declares an AndroidInjector for UploadDocumentOptionsFragment, together with a nested Factory
 * that produces those injectors.
 */
package com.pelreza.presentation.features.upload.modules;

import com.pelreza.presentation.features.upload.UploadDocumentOptionsFragment;

import dagger.android.AndroidInjector;

public interface UploadFragmentBuilderModule_BindUploadDocumentOptionsFragment$Dokobit_v2_8_1_prodRelease$UploadDocumentOptionsFragmentSubcomponent
    extends AndroidInjector<UploadDocumentOptionsFragment> {
  interface Factory extends AndroidInjector.Factory<UploadDocumentOptionsFragment> {}
}
