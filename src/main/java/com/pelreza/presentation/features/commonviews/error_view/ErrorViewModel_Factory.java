/*
 * Supplies ErrorViewModel objects, which need no dependencies; each get() builds a new view model.
 */
package com.pelreza.presentation.features.commonviews.error_view;

import dagger.internal.Factory;

public final class ErrorViewModel_Factory implements Factory<ErrorViewModel> {
  @Override
  public ErrorViewModel get() {
    return newInstance();
  }

  public static ErrorViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorViewModel newInstance() {
    return new ErrorViewModel();
  }

  /**
   * The JVM runs this holder's initializer only on first access, so the single shared factory is
   * made lazily when create() first runs.
   */
  public abstract static class InstanceHolder {
    public static final ErrorViewModel_Factory INSTANCE = new ErrorViewModel_Factory();
  }
}
