/*
 * Declares the Dagger Android injector for PdfPreviewFragment, whose nested Factory creates an
 * injector for each given fragment instance.
 */
package com.pelreza.presentation.features.documentview.modules;

import com.pelreza.presentation.features.documentview.PdfPreviewFragment;

import dagger.android.AndroidInjector;

public interface DocumentViewFragmentBuilderModule_BindPdfPreviewFragment$Dokobit_v2_8_1_prodRelease$PdfPreviewFragmentSubcomponent extends AndroidInjector<PdfPreviewFragment> {
  interface Factory extends AndroidInjector.Factory<PdfPreviewFragment> {
  }
}
