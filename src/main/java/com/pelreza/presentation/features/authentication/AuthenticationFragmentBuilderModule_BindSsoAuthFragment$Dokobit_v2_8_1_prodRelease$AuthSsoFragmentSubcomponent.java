/*
 * Declares an injector for AuthSsoFragment; the nested Factory's create takes the fragment, and
 * the returned injector's inject fills that fragment's dependencies.
 */
package com.pelreza.presentation.features.authentication;

import com.pelreza.presentation.features.authentication.onboarding.sso.AuthSsoFragment;

import dagger.android.AndroidInjector;

public interface AuthenticationFragmentBuilderModule_BindSsoAuthFragment$Dokobit_v2_8_1_prodRelease$AuthSsoFragmentSubcomponent extends AndroidInjector<AuthSsoFragment> {
  interface Factory extends AndroidInjector.Factory<AuthSsoFragment> {}
}
