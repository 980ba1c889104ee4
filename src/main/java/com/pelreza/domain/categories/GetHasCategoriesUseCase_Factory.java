/*
 * Builds GetHasCategoriesUseCase from a Logger provider and a CategoriesDatabase provider, so the
 * use case receives the database directly rather than a repository. The providers are stored at
 * construction and resolved only inside get.
 */
package com.pelreza.domain.categories;

import com.pelreza.data.database.databases.CategoriesDatabase;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetHasCategoriesUseCase_Factory implements Factory<GetHasCategoriesUseCase> {
  public final Provider<Logger> loggerProvider;

  public final Provider<CategoriesDatabase> categoriesDatabaseProvider;

  public GetHasCategoriesUseCase_Factory(Provider<Logger> loggerProvider,
      Provider<CategoriesDatabase> categoriesDatabaseProvider) {
    this.loggerProvider = loggerProvider;
    this.categoriesDatabaseProvider = categoriesDatabaseProvider;
  }

  @Override
  public GetHasCategoriesUseCase get() {
    // The logger is requested before the database, and every call returns a distinct use case.
    return newInstance(loggerProvider.get(), categoriesDatabaseProvider.get());
  }

  public static GetHasCategoriesUseCase_Factory create(Provider<Logger> loggerProvider,
      Provider<CategoriesDatabase> categoriesDatabaseProvider) {
    return new GetHasCategoriesUseCase_Factory(loggerProvider, categoriesDatabaseProvider);
  }

  // Used when both the logger and the database are already available, bypassing the providers.
  public static GetHasCategoriesUseCase newInstance(Logger logger,
      CategoriesDatabase categoriesDatabase) {
    return new GetHasCategoriesUseCase(logger, categoriesDatabase);
  }
}
