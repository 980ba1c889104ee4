/*
 * Declares the Dagger Android injector for ShareFragment2, plus a nested Factory that creates it
 * for each fragment instance.
 */
package com.pelreza.presentation.features.share.modules;

import com.pelreza.presentation.features.share.ShareFragment2;

import dagger.android.AndroidInjector;

public interface ShareFragmentBuilderModule_BindShareFragment2$Dokobit_v2_8_1_prodRelease$ShareFragment2Subcomponent extends AndroidInjector<ShareFragment2> {
  interface Factory extends AndroidInjector.Factory<ShareFragment2> {
  }
}
