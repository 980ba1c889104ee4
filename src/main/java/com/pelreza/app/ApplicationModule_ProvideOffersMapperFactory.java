/*
 * Gets an RxJava Function from ApplicationModule.provideOffersMapper. That method takes no
 * arguments, so the factory has no providers and holds only the module.
 */
package com.pelreza.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.functions.Function;

/**
 * Function is used as a raw type, so its input and output types are not checked at compile time
 * where it is applied.
 */
public final class ApplicationModule_ProvideOffersMapperFactory implements Factory<Function> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideOffersMapperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Function get() {
    return provideOffersMapper(module);
  }

  public static ApplicationModule_ProvideOffersMapperFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideOffersMapperFactory(module);
  }

  public static Function provideOffersMapper(ApplicationModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideOffersMapper());
  }
}
