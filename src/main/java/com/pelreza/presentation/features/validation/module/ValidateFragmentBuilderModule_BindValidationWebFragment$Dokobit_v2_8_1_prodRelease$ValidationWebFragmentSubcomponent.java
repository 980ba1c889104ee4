/*
 * Declares an AndroidInjector for ValidationWebFragment that adds no members; the nested Factory,
 * implicitly public and static, creates the injector for a given fragment.
 */
package com.pelreza.presentation.features.validation.module;

import com.pelreza.presentation.features.validation.ValidationWebFragment;

import dagger.android.AndroidInjector;

public interface ValidateFragmentBuilderModule_BindValidationWebFragment$Dokobit_v2_8_1_prodRelease$ValidationWebFragmentSubcomponent extends AndroidInjector<ValidationWebFragment> {
  interface Factory extends AndroidInjector.Factory<ValidationWebFragment> {
  }
}
