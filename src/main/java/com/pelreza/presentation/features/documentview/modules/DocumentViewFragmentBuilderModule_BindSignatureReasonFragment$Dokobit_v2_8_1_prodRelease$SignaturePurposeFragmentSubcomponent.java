package com.pelreza.presentation.features.documentview.modules;

import dagger.android.AndroidInjector;

/**
 * Named for the signature reason binding but builds the SignaturePurpose fragment's injector.
 */
public interface DocumentViewFragmentBuilderModule_BindSignatureReasonFragment$Dokobit_v2_8_1_prodRelease$SignaturePurposeFragmentSubcomponent extends AndroidInjector {
  interface Factory extends AndroidInjector.Factory {
  }
}
