/*
 * Declares an AndroidInjector for ValidationFragment with nothing beyond inherited members; its
 * nested Factory, implicitly public and static, produces the injector for a fragment.
 */
package com.pelreza.presentation.features.validation.module;

import com.pelreza.presentation.features.validation.ValidationFragment;

import dagger.android.AndroidInjector;

public interface ValidateFragmentBuilderModule_BindValidationFragment$Dokobit_v2_8_1_prodRelease$ValidationFragmentSubcomponent extends AndroidInjector<ValidationFragment> {
  interface Factory extends AndroidInjector.Factory<ValidationFragment> {
  }
}
