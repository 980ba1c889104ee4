/*
 * Hands Dagger a Context by passing the provided Application to ApplicationModule.provideContext
 * and returning its non-null result. Each get() resolves the Application provider again.
 */
package com.pelreza.app;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideContextFactory implements Factory<Context> {
  public final ApplicationModule module;

  public final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideContextFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvideContextFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideContextFactory(module, applicationProvider);
  }

  public static Context provideContext(ApplicationModule module, Application application) {
    // checkNotNullFromProvides turns a null Context from the module into an immediate
    // NullPointerException, so a null never reaches the classes that receive the Context.
    return Preconditions.checkNotNullFromProvides(module.provideContext(application));
  }
}
