/*
 * Declares an injector for SignicatIdUrlFragment, adding no members; the nested Factory creates
 * one injector per fragment instance, and inject then populates that fragment's fields.
 */
package com.pelreza.presentation.features.authentication;

import com.pelreza.presentation.features.authentication.onboarding.signicatid.SignicatIdUrlFragment;

import dagger.android.AndroidInjector;

public interface AuthenticationFragmentBuilderModule_BindBankIdUrlFragment$Dokobit_v2_8_1_prodRelease$SignicatIdUrlFragmentSubcomponent extends AndroidInjector<SignicatIdUrlFragment> {
  interface Factory extends AndroidInjector.Factory<SignicatIdUrlFragment> {}
}
