/*
 * Declares the Dagger graph's entry points. Four inject overloads fill the fields of the
 * application classes, the dashboard adapter and the messaging service, and two getters hand out
 * graph objects directly. The nested Builder takes the Application, and build() then returns the
 * component.
 */
package com.pelreza.app;

import android.app.Application;

import com.pelreza.data.network.PelrezaService;
import com.pelreza.notifications.MessagingService;
import com.pelreza.presentation.features.dashboard.adapter.DashboardAdapter;
import com.pelreza.presentation.features.plan_details.PlanDetailsRender;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

public interface ApplicationComponent extends AndroidInjector<PelrezaApplication> {

    void inject(PelrezaApplication pelrezaApplication);

    void inject(DashboardAdapter dashboardAdapter);

    void inject(MessagingService messagingService);

    void inject(DaggerApplication daggerApplication);

    PlanDetailsRender getPlanDetailsRender();

    PelrezaService getPelrezaService();

    interface Builder {

        ApplicationComponent.Builder application(Application application);

        ApplicationComponent build();
    }
}
