/*
 * Declares the Dagger Android injector for AuditTrailFragment and the Factory that creates one
 * injector for each fragment instance it receives.
 */
package com.pelreza.presentation.features.documentview.modules;

import com.pelreza.presentation.features.documentview.tabs.AuditTrailFragment;

import dagger.android.AndroidInjector;

public interface DocumentViewFragmentBuilderModule_BindAuditTrailFragment$Dokobit_v2_8_1_prodRelease$AuditTrailFragmentSubcomponent extends AndroidInjector<AuditTrailFragment> {
  interface Factory extends AndroidInjector.Factory<AuditTrailFragment> {
  }
}
