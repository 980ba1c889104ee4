/*
 * Creates a TimerService by resolving an Android Context from its Provider and passing it to
 * AuthenticationModule.provideTimerService, rejecting a null result.
 */
package com.pelreza.presentation.features.authentication;

import android.content.Context;

import com.pelreza.presentation.features.commonviews.timer.TimerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticationModule_ProvideTimerServiceFactory implements Factory<TimerService> {
  public final AuthenticationModule module;

  public final Provider<Context> contextProvider;

  public AuthenticationModule_ProvideTimerServiceFactory(AuthenticationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TimerService get() {
    // A new Context lookup and a new module call happen on every get(), and nothing is retained
    // between calls.
    return provideTimerService(module, contextProvider.get());
  }

  public static AuthenticationModule_ProvideTimerServiceFactory create(AuthenticationModule module,
      Provider<Context> contextProvider) {
    return new AuthenticationModule_ProvideTimerServiceFactory(module, contextProvider);
  }

  public static TimerService provideTimerService(AuthenticationModule instance, Context context) {
    // Throws NullPointerException if the module returns no TimerService.
    return Preconditions.checkNotNullFromProvides(instance.provideTimerService(context));
  }
}
