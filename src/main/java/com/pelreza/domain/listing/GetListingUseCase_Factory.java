/*
 * Produces GetListingUseCase objects, the widest set of dependencies in these factories: a logger,
 * a preference store, a listing repository, another use case that supplies the selected category
 * token, and an exceptions printer. Five providers are held as fields; get resolves each once per
 * call, left to right, and passes the results to newInstance, which calls the constructor.
 */
package com.pelreza.domain.listing;

import com.pelreza.data.repository.ListingRepository;
import com.pelreza.data.stores.PreferenceStore;
import com.pelreza.domain.categories.GetSelectedCategoryTokenUseCase;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetListingUseCase_Factory implements Factory<GetListingUseCase> {
  public final Provider<Logger> loggerProvider;

  public final Provider<PreferenceStore> preferenceStoreProvider;

  public final Provider<ListingRepository> listingRepositoryProvider;

  /**
   * Supplies another use case rather than a store or repository, so building a listing use case
   * also builds or fetches that dependency through this provider.
   */
  public final Provider<GetSelectedCategoryTokenUseCase> getSelectedCategoryTokenUseCaseProvider;

  public final Provider<ExceptionsPrinter> exceptionsPrinterProvider;

  public GetListingUseCase_Factory(Provider<Logger> loggerProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<GetSelectedCategoryTokenUseCase> getSelectedCategoryTokenUseCaseProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider) {
    this.loggerProvider = loggerProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.getSelectedCategoryTokenUseCaseProvider = getSelectedCategoryTokenUseCaseProvider;
    this.exceptionsPrinterProvider = exceptionsPrinterProvider;
  }

  /**
   * An exception from any provider, such as one thrown while building the category-token use case,
   * aborts get before the constructor runs, and values already obtained from earlier providers are
   * not released.
   */
  @Override
  public GetListingUseCase get() {
    return newInstance(loggerProvider.get(), preferenceStoreProvider.get(), listingRepositoryProvider.get(), getSelectedCategoryTokenUseCaseProvider.get(), exceptionsPrinterProvider.get());
  }

  public static GetListingUseCase_Factory create(Provider<Logger> loggerProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<GetSelectedCategoryTokenUseCase> getSelectedCategoryTokenUseCaseProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider) {
    return new GetListingUseCase_Factory(loggerProvider, preferenceStoreProvider, listingRepositoryProvider, getSelectedCategoryTokenUseCaseProvider, exceptionsPrinterProvider);
  }

  /**
   * The five arguments match the constructor by position; since each has a distinct type, swapping
   * two would fail to compile.
   */
  public static GetListingUseCase newInstance(Logger logger, PreferenceStore preferenceStore,
      ListingRepository listingRepository,
      GetSelectedCategoryTokenUseCase getSelectedCategoryTokenUseCase,
      ExceptionsPrinter exceptionsPrinter) {
    return new GetListingUseCase(logger, preferenceStore, listingRepository, getSelectedCategoryTokenUseCase, exceptionsPrinter);
  }
}
