/*
 * Supplies ImportViewModel instances for Dagger. get() resolves a Logger and a StringsProvider
 * from its providers and passes both to newInstance, which calls the constructor. create builds
 * the factory from the two providers, and newInstance constructs directly from values that are
 * already resolved.
 */
package com.pelreza.presentation.features.imports;

import com.pelreza.utils.logger.Logger;
import com.pelreza.utils.stringsprovider.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImportViewModel_Factory implements Factory<ImportViewModel> {
  public final Provider<Logger> loggerProvider;

  public final Provider<StringsProvider> stringsProvider;

  public ImportViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<StringsProvider> stringsProvider) {
    this.loggerProvider = loggerProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public ImportViewModel get() {
    // Logger is resolved before StringsProvider to match the constructor's parameter order, and
    // every call yields a new view model.
    return newInstance(loggerProvider.get(), stringsProvider.get());
  }

  public static ImportViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<StringsProvider> stringsProvider) {
    return new ImportViewModel_Factory(loggerProvider, stringsProvider);
  }

  public static ImportViewModel newInstance(Logger logger, StringsProvider stringsProvider) {
    return new ImportViewModel(logger, stringsProvider);
  }
}
