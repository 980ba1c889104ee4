/*
 * Declares an injector that performs member injection into a WebSigningFragment, with a nested
 * Factory that creates that injector for a given fragment instance.
 */
package com.pelreza.presentation.features.documentview.modules;

import com.pelreza.presentation.features.documentview.qes.WebSigningFragment;

import dagger.android.AndroidInjector;

public interface WebSigningModule_BindWebSigningFragment$Dokobit_v2_8_1_prodRelease$WebSigningFragmentSubcomponent extends AndroidInjector<WebSigningFragment> {
  interface Factory extends AndroidInjector.Factory<WebSigningFragment> {}
}
