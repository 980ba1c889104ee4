package com.pelreza.presentation.features.documentview.modules;

import dagger.android.AndroidInjector;

/**
 * Declares no members of its own. Injection and its Factory come from AndroidInjector.
 */
public interface WebSigningModule_BindWebSigningFragment$Dokobit_v2_8_1_prodRelease$WebSigningFragmentSubcomponent extends AndroidInjector {
  interface Factory extends AndroidInjector.Factory {}
}
