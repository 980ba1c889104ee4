/*
 * Declares an AndroidInjector for UploadIntroView, together with a nested Factory that produces
 * those injectors.
 */
package com.pelreza.presentation.features.upload.modules;

import com.pelreza.presentation.features.upload.compose_views.UploadIntroView;

import dagger.android.AndroidInjector;

public interface UploadFragmentBuilderModule_BindUploadIntroComposeView$Dokobit_v2_8_1_prodRelease$UploadIntroViewSubcomponent
    extends AndroidInjector<UploadIntroView> {
  interface Factory extends AndroidInjector.Factory<UploadIntroView> {}
}
