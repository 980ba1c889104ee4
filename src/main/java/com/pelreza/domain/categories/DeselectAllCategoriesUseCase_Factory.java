/*
 * Makes DeselectAllCategoriesUseCase objects for Dagger, pairing a CategoriesRepository provider
 * with a Logger provider. get draws one value from each provider and hands them, repository first,
 * to newInstance, which calls the use case constructor.
 */
package com.pelreza.domain.categories;

import com.pelreza.data.repository.CategoriesRepository;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeselectAllCategoriesUseCase_Factory implements Factory<DeselectAllCategoriesUseCase> {
  // Queried on every get; the factory keeps no resolved repository of its own.
  public final Provider<CategoriesRepository> categoriesRepositoryProvider;

  public final Provider<Logger> loggerProvider;

  public DeselectAllCategoriesUseCase_Factory(
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DeselectAllCategoriesUseCase get() {
    return newInstance(categoriesRepositoryProvider.get(), loggerProvider.get());
  }

  // Does the same as the constructor, so callers can build the factory through a static method.
  public static DeselectAllCategoriesUseCase_Factory create(
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new DeselectAllCategoriesUseCase_Factory(categoriesRepositoryProvider, loggerProvider);
  }

  public static DeselectAllCategoriesUseCase newInstance(
      CategoriesRepository categoriesRepository, Logger logger) {
    return new DeselectAllCategoriesUseCase(categoriesRepository, logger);
  }
}
