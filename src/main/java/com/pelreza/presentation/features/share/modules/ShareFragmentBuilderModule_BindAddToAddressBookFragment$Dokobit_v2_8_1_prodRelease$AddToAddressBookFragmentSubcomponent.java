/*
 * Declares the Dagger Android injector for AddToAddressBookFragment, with a nested Factory that
 * creates it for each fragment instance.
 */
package com.pelreza.presentation.features.share.modules;

import com.pelreza.presentation.features.share.AddToAddressBookFragment;

import dagger.android.AndroidInjector;

public interface ShareFragmentBuilderModule_BindAddToAddressBookFragment$Dokobit_v2_8_1_prodRelease$AddToAddressBookFragmentSubcomponent extends AndroidInjector<AddToAddressBookFragment> {
  interface Factory extends AndroidInjector.Factory<AddToAddressBookFragment> {
  }
}
