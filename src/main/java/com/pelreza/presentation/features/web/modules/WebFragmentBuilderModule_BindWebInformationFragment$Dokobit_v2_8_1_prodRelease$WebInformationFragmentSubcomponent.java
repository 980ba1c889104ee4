package com.pelreza.presentation.features.web.modules;

import com.pelreza.presentation.features.web.WebInformationFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for one WebInformationFragment; its Factory creates it from the fragment instance.
 */
public interface WebFragmentBuilderModule_BindWebInformationFragment$Dokobit_v2_8_1_prodRelease$WebInformationFragmentSubcomponent extends AndroidInjector<WebInformationFragment> {
  interface Factory extends AndroidInjector.Factory<WebInformationFragment> {
  }
}
