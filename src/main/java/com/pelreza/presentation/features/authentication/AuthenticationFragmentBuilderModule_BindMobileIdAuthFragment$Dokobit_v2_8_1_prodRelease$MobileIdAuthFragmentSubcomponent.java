/*
 * Declares an injector for MobileIdAuthFragment with no members of its own; the nested Factory
 * builds it from a fragment instance, and inject fills that fragment's fields.
 */
package com.pelreza.presentation.features.authentication;

import com.pelreza.presentation.features.authentication.onboarding.verify_code.mobile_id.MobileIdAuthFragment;

import dagger.android.AndroidInjector;

public interface AuthenticationFragmentBuilderModule_BindMobileIdAuthFragment$Dokobit_v2_8_1_prodRelease$MobileIdAuthFragmentSubcomponent extends AndroidInjector<MobileIdAuthFragment> {
  interface Factory extends AndroidInjector.Factory<MobileIdAuthFragment> {}
}
