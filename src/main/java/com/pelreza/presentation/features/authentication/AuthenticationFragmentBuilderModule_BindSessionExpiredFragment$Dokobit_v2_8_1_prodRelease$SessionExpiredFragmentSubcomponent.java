/*
 * Declares an injector for SessionExpiredFragment, adding no members; its nested Factory takes the
 * fragment instance and returns the injector whose inject populates its fields.
 */
package com.pelreza.presentation.features.authentication;

import com.pelreza.presentation.features.authentication.session_expired.SessionExpiredFragment;

import dagger.android.AndroidInjector;

public interface AuthenticationFragmentBuilderModule_BindSessionExpiredFragment$Dokobit_v2_8_1_prodRelease$SessionExpiredFragmentSubcomponent extends AndroidInjector<SessionExpiredFragment> {
  interface Factory extends AndroidInjector.Factory<SessionExpiredFragment> {}
}
