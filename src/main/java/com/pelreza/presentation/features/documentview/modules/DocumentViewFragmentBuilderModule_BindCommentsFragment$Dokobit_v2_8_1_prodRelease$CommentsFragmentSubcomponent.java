package com.pelreza.presentation.features.documentview.modules;

import dagger.android.AndroidInjector;

/**
 * Per-instance injector; the nested Factory creates it from the fragment.
 */
public interface DocumentViewFragmentBuilderModule_BindCommentsFragment$Dokobit_v2_8_1_prodRelease$CommentsFragmentSubcomponent extends AndroidInjector {
  interface Factory extends AndroidInjector.Factory {
  }
}
