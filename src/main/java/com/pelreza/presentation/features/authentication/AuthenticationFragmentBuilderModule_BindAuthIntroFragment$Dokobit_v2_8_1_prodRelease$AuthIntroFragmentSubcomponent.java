/*
 * Declares an injector for AuthIntroFragment: inject fills the fragment's dependencies, and the
 * nested Factory's create builds such an injector for one fragment instance.
 */
package com.pelreza.presentation.features.authentication;

import com.pelreza.presentation.features.authentication.intro.AuthIntroFragment;

import dagger.android.AndroidInjector;

public interface AuthenticationFragmentBuilderModule_BindAuthIntroFragment$Dokobit_v2_8_1_prodRelease$AuthIntroFragmentSubcomponent extends AndroidInjector<AuthIntroFragment> {
  interface Factory extends AndroidInjector.Factory<AuthIntroFragment> {}
}
