/*
 * Declares the Dagger Android injector for ParticipantsFragment and the Factory that creates one
 * injector for each fragment instance it receives.
 */
package com.pelreza.presentation.features.documentview.modules;

import com.pelreza.presentation.features.documentview.tabs.ParticipantsFragment;

import dagger.android.AndroidInjector;

public interface DocumentViewFragmentBuilderModule_BindParticipantsFragment$Dokobit_v2_8_1_prodRelease$ParticipantsFragmentSubcomponent extends AndroidInjector<ParticipantsFragment> {
  interface Factory extends AndroidInjector.Factory<ParticipantsFragment> {
  }
}
