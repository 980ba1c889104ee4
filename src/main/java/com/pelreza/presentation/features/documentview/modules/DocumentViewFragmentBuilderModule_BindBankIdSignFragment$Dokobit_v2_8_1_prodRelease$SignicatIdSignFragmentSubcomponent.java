package com.pelreza.presentation.features.documentview.modules;

import dagger.android.AndroidInjector;

/**
 * Named after the BankId binding but builds the SignicatIdSign fragment's injector.
 */
public interface DocumentViewFragmentBuilderModule_BindBankIdSignFragment$Dokobit_v2_8_1_prodRelease$SignicatIdSignFragmentSubcomponent extends AndroidInjector {
  interface Factory extends AndroidInjector.Factory {
  }
}
