/*
 * Declares an injector for WelcomeFragment; the nested Factory's create takes the fragment, and
 * the returned injector's inject fills that fragment's dependencies.
 */
package com.pelreza.presentation.features.authentication;

import com.pelreza.presentation.features.authentication.intro.WelcomeFragment;

import dagger.android.AndroidInjector;

public interface AuthenticationFragmentBuilderModule_BindWelcomeFragment$Dokobit_v2_8_1_prodRelease$WelcomeFragmentSubcomponent extends AndroidInjector<WelcomeFragment> {
  interface Factory extends AndroidInjector.Factory<WelcomeFragment> {}
}
