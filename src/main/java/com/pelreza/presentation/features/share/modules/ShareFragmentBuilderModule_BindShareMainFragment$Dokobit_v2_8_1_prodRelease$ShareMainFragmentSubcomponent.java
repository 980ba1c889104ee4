/*
 * Declares the Dagger Android injector for ShareMainFragment; its nested Factory creates one
 * injector for each fragment instance it receives.
 */
package com.pelreza.presentation.features.share.modules;

import com.pelreza.presentation.features.share.ShareMainFragment;

import dagger.android.AndroidInjector;

public interface ShareFragmentBuilderModule_BindShareMainFragment$Dokobit_v2_8_1_prodRelease$ShareMainFragmentSubcomponent extends AndroidInjector<ShareMainFragment> {
  interface Factory extends AndroidInjector.Factory<ShareMainFragment> {
  }
}
