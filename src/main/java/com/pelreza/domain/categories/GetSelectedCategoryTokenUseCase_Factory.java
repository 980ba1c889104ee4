/*
 * Provides GetSelectedCategoryTokenUseCase to Dagger from a Logger provider and a
 * CategoriesRepository provider. Building the factory stores the providers, and get pulls one
 * value from each and forwards them to newInstance.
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
public final class GetSelectedCategoryTokenUseCase_Factory implements Factory<GetSelectedCategoryTokenUseCase> {
  public final Provider<Logger> loggerProvider;

  // Resolved freshly on each get; this factory holds no repository instance between calls.
  public final Provider<CategoriesRepository> categoriesRepositoryProvider;

  public GetSelectedCategoryTokenUseCase_Factory(Provider<Logger> loggerProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
  }

  @Override
  public GetSelectedCategoryTokenUseCase get() {
    return newInstance(loggerProvider.get(), categoriesRepositoryProvider.get());
  }

  // Static equivalent of the constructor, returning a new factory around the same two providers.
  public static GetSelectedCategoryTokenUseCase_Factory create(Provider<Logger> loggerProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider) {
    return new GetSelectedCategoryTokenUseCase_Factory(loggerProvider, categoriesRepositoryProvider);
  }

  // Mirrors the use case constructor: logger first, repository second.
  public static GetSelectedCategoryTokenUseCase newInstance(Logger logger,
      CategoriesRepository categoriesRepository) {
    return new GetSelectedCategoryTokenUseCase(logger, categoriesRepository);
  }
}
