package com.pelreza.utils.dependencyinjection.modules;

import dagger.android.AndroidInjector;

/**
 * Dagger Android subcomponent that injects SelectDocumentFormatFragment; its Factory builds one
 * injector per fragment instance.
 */
public interface MainFragmentBuilderModule_BindSelectDocumentFormatFragment$Dokobit_v2_6_2_prodRelease$SelectDocumentFormatFragmentSubcomponent
        extends AndroidInjector {

  interface Factory extends AndroidInjector.Factory {}
}
