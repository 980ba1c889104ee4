/*
 * Declares an AndroidInjector for AnnotationPositionFragment, together with a nested Factory that
 * creates such injectors for fragment instances.
 */
package com.pelreza.presentation.features.upload.modules;

import com.pelreza.presentation.features.upload.annotation_position.AnnotationPositionFragment;

import dagger.android.AndroidInjector;

public interface UploadFragmentBuilderModule_BindAnnotationPositionFragment$Dokobit_v2_8_1_prodRelease$AnnotationPositionFragmentSubcomponent
    extends AndroidInjector<AnnotationPositionFragment> {
  interface Factory extends AndroidInjector.Factory<AnnotationPositionFragment> {}
}
