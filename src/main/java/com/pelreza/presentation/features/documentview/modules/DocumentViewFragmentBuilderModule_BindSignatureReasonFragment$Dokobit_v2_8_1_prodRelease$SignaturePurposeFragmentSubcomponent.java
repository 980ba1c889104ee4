/*
 * Declares the Dagger Android injector for SignaturePurposeFragment, together with the nested
 * Factory type that creates one injector for each fragment instance passed in.
 */
package com.pelreza.presentation.features.documentview.modules;

import com.pelreza.presentation.features.documentview.role.reason.SignaturePurposeFragment;

import dagger.android.AndroidInjector;

public interface DocumentViewFragmentBuilderModule_BindSignatureReasonFragment$Dokobit_v2_8_1_prodRelease$SignaturePurposeFragmentSubcomponent extends AndroidInjector<SignaturePurposeFragment> {
  interface Factory extends AndroidInjector.Factory<SignaturePurposeFragment> {
  }
}
