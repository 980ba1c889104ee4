/*
 * Builds CountrySelectionViewModel instances for Dagger without any dependencies. create() always
 * returns one shared factory, while get() and newInstance() construct a new view model on each
 * call.
 */
package com.pelreza.presentation.features.authentication.intro.select_country;

import dagger.internal.Factory;

public final class CountrySelectionViewModel_Factory implements Factory<CountrySelectionViewModel> {
  @Override
  public CountrySelectionViewModel get() {
    return newInstance();
  }

  public static CountrySelectionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CountrySelectionViewModel newInstance() {
    return new CountrySelectionViewModel();
  }

  /**
   * Java initialises this holder class only when INSTANCE is first read, so the shared factory is
   * created on the first create() call.
   */
  public abstract static class InstanceHolder {
    public static final CountrySelectionViewModel_Factory INSTANCE = new CountrySelectionViewModel_Factory();
  }
}
