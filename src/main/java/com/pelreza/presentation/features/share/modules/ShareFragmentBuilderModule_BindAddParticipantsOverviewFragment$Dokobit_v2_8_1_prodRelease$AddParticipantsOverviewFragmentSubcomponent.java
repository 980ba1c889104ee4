/*
 * Declares the Dagger Android injector for AddParticipantsOverviewFragment; its nested Factory
 * creates that injector for a given fragment instance.
 */
package com.pelreza.presentation.features.share.modules;

import com.pelreza.presentation.features.share.AddParticipantsOverviewFragment;

import dagger.android.AndroidInjector;

public interface ShareFragmentBuilderModule_BindAddParticipantsOverviewFragment$Dokobit_v2_8_1_prodRelease$AddParticipantsOverviewFragmentSubcomponent extends AndroidInjector<AddParticipantsOverviewFragment> {
  interface Factory extends AndroidInjector.Factory<AddParticipantsOverviewFragment> {
  }
}
