package com.pelreza.presentation.features.signing.modules;

import dagger.android.AndroidInjector;

/**
 * Dagger Android subcomponent that injects SignPanelFragment; its Factory builds one injector per
 * fragment instance.
 */
public interface SignSelectionFragmentBuilderModule_BindSignPanelFragment$Dokobit_v2_6_2_prodRelease$SignPanelFragmentSubcomponent extends AndroidInjector {

  interface Factory extends AndroidInjector.Factory {}
}
