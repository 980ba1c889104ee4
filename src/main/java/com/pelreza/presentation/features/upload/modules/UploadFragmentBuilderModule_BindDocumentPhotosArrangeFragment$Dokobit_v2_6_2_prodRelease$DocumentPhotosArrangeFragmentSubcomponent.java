package com.pelreza.presentation.features.upload.modules;

import dagger.android.AndroidInjector;

/**
 * Dagger Android subcomponent that injects DocumentPhotosArrangeFragment; its Factory builds one
 * injector per fragment instance.
 */
public interface UploadFragmentBuilderModule_BindDocumentPhotosArrangeFragment$Dokobit_v2_6_2_prodRelease$DocumentPhotosArrangeFragmentSubcomponent extends AndroidInjector {

  interface Factory extends AndroidInjector.Factory {}
}
