/*
 * Dagger Android subcomponent contract for injecting a DashboardFragment; its nested Factory
 * builds that injector for a given fragment instance.
 */
package com.pelreza.presentation.features.dashboard;

import dagger.android.AndroidInjector;

public interface DashboardFragmentBuilderModule_BindDashboardFragment$Dokobit_v2_8_1_prodRelease$DashboardFragmentSubcomponent
    extends AndroidInjector<DashboardFragment> {
  interface Factory extends AndroidInjector.Factory<DashboardFragment> {}
}
