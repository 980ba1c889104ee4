/*
 * Declares the Dagger Android injector for SignicatIdSignFragment, whose nested Factory creates an
 * injector for each given fragment instance.
 */
package com.pelreza.presentation.features.documentview.modules;

import com.pelreza.presentation.features.signicatid.SignicatIdSignFragment;

import dagger.android.AndroidInjector;

public interface DocumentViewFragmentBuilderModule_BindBankIdSignFragment$Dokobit_v2_8_1_prodRelease$SignicatIdSignFragmentSubcomponent extends AndroidInjector<SignicatIdSignFragment> {
  interface Factory extends AndroidInjector.Factory<SignicatIdSignFragment> {
  }
}
