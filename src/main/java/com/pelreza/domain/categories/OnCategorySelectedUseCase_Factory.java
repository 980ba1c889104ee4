/*
 * Produces OnCategorySelectedUseCase from a Logger provider and a CategoriesRepository provider.
 * The factory keeps only the providers. get turns them into concrete dependencies just before
 * calling the use case constructor through newInstance.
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
public final class OnCategorySelectedUseCase_Factory implements Factory<OnCategorySelectedUseCase> {
  public final Provider<Logger> loggerProvider;

  public final Provider<CategoriesRepository> categoriesRepositoryProvider;

  // Stores both providers in final fields, so a factory stays bound to them for its lifetime.
  public OnCategorySelectedUseCase_Factory(Provider<Logger> loggerProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
  }

  @Override
  public OnCategorySelectedUseCase get() {
    // There is no caching: every get resolves the logger, then the repository, and returns a
    // separate use case.
    return newInstance(loggerProvider.get(), categoriesRepositoryProvider.get());
  }

  public static OnCategorySelectedUseCase_Factory create(Provider<Logger> loggerProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider) {
    return new OnCategorySelectedUseCase_Factory(loggerProvider, categoriesRepositoryProvider);
  }

  public static OnCategorySelectedUseCase newInstance(Logger logger,
      CategoriesRepository categoriesRepository) {
    return new OnCategorySelectedUseCase(logger, categoriesRepository);
  }
}
