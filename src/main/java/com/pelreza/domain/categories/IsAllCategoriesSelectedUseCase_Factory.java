/*
 * Yields IsAllCategoriesSelectedUseCase instances from a CategoriesRepository provider and a
 * Logger provider, with the repository first in every signature. get resolves both and hands them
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
public final class IsAllCategoriesSelectedUseCase_Factory implements Factory<IsAllCategoriesSelectedUseCase> {
  public final Provider<CategoriesRepository> categoriesRepositoryProvider;

  public final Provider<Logger> loggerProvider;

  public IsAllCategoriesSelectedUseCase_Factory(
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public IsAllCategoriesSelectedUseCase get() {
    // Each call produces a new use case, asking the repository provider before the logger
    // provider.
    return newInstance(categoriesRepositoryProvider.get(), loggerProvider.get());
  }

  public static IsAllCategoriesSelectedUseCase_Factory create(
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new IsAllCategoriesSelectedUseCase_Factory(categoriesRepositoryProvider, loggerProvider);
  }

  // Takes the repository, then the logger; keep this order matched to the use case constructor if
  // either one changes.
  public static IsAllCategoriesSelectedUseCase newInstance(
      CategoriesRepository categoriesRepository, Logger logger) {
    return new IsAllCategoriesSelectedUseCase(categoriesRepository, logger);
  }
}
