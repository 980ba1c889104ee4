/*
 * Declares an injector for AuthMethodFragment; the nested Factory's create takes one fragment
 * instance and returns the injector whose inject fills its dependencies.
 */
package com.pelreza.presentation.features.authentication;

import com.pelreza.presentation.features.authentication.intro.AuthMethodFragment;

import dagger.android.AndroidInjector;

public interface AuthenticationFragmentBuilderModule_BindAuthMethodFragment$Dokobit_v2_8_1_prodRelease$AuthMethodFragmentSubcomponent extends AndroidInjector<AuthMethodFragment> {
  interface Factory extends AndroidInjector.Factory<AuthMethodFragment> {}
}
