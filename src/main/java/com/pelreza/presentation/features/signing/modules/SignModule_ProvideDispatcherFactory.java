package com.pelreza.presentation.features.signing.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Each get() calls SignModule.provideDispatcher again; this class caches no dispatcher.
 */
public final class SignModule_ProvideDispatcherFactory implements Factory<CoroutineDispatcher> {
  public final SignModule module;

  public SignModule_ProvideDispatcherFactory(SignModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideDispatcher(module);
  }

  public static SignModule_ProvideDispatcherFactory create(SignModule module) {
    return new SignModule_ProvideDispatcherFactory(module);
  }

  /**
   * A null dispatcher from the module throws NullPointerException here instead of being injected.
   */
  public static CoroutineDispatcher provideDispatcher(SignModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDispatcher());
  }
}
