/*
 * Creates GetSelectedCategoryUseCase by combining a Logger and a CategoriesRepository obtained
 * from providers at get time. Nothing is looked up while the factory is built, so the factory can
 * exist before its dependencies are requested.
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
public final class GetSelectedCategoryUseCase_Factory implements Factory<GetSelectedCategoryUseCase> {
  public final Provider<Logger> loggerProvider;

  public final Provider<CategoriesRepository> categoriesRepositoryProvider;

  // Providers are kept as given, without null checks.
  public GetSelectedCategoryUseCase_Factory(Provider<Logger> loggerProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
  }

  @Override
  public GetSelectedCategoryUseCase get() {
    // Evaluates the logger provider, then the repository provider, and returns a fresh use case
    // each time.
    return newInstance(loggerProvider.get(), categoriesRepositoryProvider.get());
  }

  public static GetSelectedCategoryUseCase_Factory create(Provider<Logger> loggerProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider) {
    return new GetSelectedCategoryUseCase_Factory(loggerProvider, categoriesRepositoryProvider);
  }

  public static GetSelectedCategoryUseCase newInstance(Logger logger,
      CategoriesRepository categoriesRepository) {
    return new GetSelectedCategoryUseCase(logger, categoriesRepository);
  }
}
