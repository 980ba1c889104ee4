/*
 * Builds SelectCategoryByTokenUseCase from a CategoriesRepository provider and a Logger provider,
 * both listed repository first. get is the only place the providers are resolved; create and the
 * constructor just capture them.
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
public final class SelectCategoryByTokenUseCase_Factory implements Factory<SelectCategoryByTokenUseCase> {
  public final Provider<CategoriesRepository> categoriesRepositoryProvider;

  public final Provider<Logger> loggerProvider;

  public SelectCategoryByTokenUseCase_Factory(
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SelectCategoryByTokenUseCase get() {
    // Resolves the repository, then the logger, and returns a new use case per call.
    return newInstance(categoriesRepositoryProvider.get(), loggerProvider.get());
  }

  public static SelectCategoryByTokenUseCase_Factory create(
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new SelectCategoryByTokenUseCase_Factory(categoriesRepositoryProvider, loggerProvider);
  }

  // Allows the use case to be built directly from dependencies that are already resolved.
  public static SelectCategoryByTokenUseCase newInstance(CategoriesRepository categoriesRepository,
      Logger logger) {
    return new SelectCategoryByTokenUseCase(categoriesRepository, logger);
  }
}
