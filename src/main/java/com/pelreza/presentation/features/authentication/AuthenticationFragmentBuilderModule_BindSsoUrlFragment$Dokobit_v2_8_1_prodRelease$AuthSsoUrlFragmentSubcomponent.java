/*
 * Injector type for AuthSsoUrlFragment; its nested Factory maps one fragment instance to an
 * AndroidInjector that populates the fragment's fields when inject is called.
 */
package com.pelreza.presentation.features.authentication;

import com.pelreza.presentation.features.authentication.onboarding.sso.AuthSsoUrlFragment;

import dagger.android.AndroidInjector;

public interface AuthenticationFragmentBuilderModule_BindSsoUrlFragment$Dokobit_v2_8_1_prodRelease$AuthSsoUrlFragmentSubcomponent extends AndroidInjector<AuthSsoUrlFragment> {
  interface Factory extends AndroidInjector.Factory<AuthSsoUrlFragment> {}
}
