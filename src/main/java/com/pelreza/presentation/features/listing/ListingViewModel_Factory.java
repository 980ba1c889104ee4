package com.pelreza.presentation.features.listing;

import com.pelreza.data.stores.PreferenceStore;
import com.pelreza.domain.categories.DeselectAllCategoriesUseCase;
import com.pelreza.domain.categories.GetCategoriesUseCase;
import com.pelreza.domain.categories.GetSelectedCategoryUseCase;
import com.pelreza.domain.categories.IsAllCategoriesSelectedUseCase;
import com.pelreza.domain.categories.OnCategorySelectedUseCase;
import com.pelreza.domain.categories.SelectCategoryByTokenUseCase;
import com.pelreza.domain.categories.UpdateCategoriesUseCase;
import com.pelreza.domain.listing.GetListingUseCase;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ListingViewModel by taking one instance from each of the eleven providers and passing
 * them to its constructor.
 */
public final class ListingViewModel_Factory implements Factory<ListingViewModel> {
  public final Provider<GetListingUseCase> getListingUseCaseProvider;

  public final Provider<OnCategorySelectedUseCase> onCategorySelectedUseCaseProvider;

  public final Provider<DeselectAllCategoriesUseCase> deselectAllCategoriesUseCaseProvider;

  public final Provider<PreferenceStore> preferenceStoreProvider;

  public final Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider;

  public final Provider<GetSelectedCategoryUseCase> getSelectedCategoryUseCaseProvider;

  public final Provider<UpdateCategoriesUseCase> updateCategoriesUseCaseProvider;

  public final Provider<IsAllCategoriesSelectedUseCase> isAllCategoriesSelectedUseCaseProvider;

  public final Provider<SelectCategoryByTokenUseCase> selectCategoryByTokenUseCaseProvider;

  public final Provider<ExceptionsPrinter> exceptionsPrinterProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Only stores the providers. No dependency is resolved until get() runs.
   */
  public ListingViewModel_Factory(Provider<GetListingUseCase> getListingUseCaseProvider,
      Provider<OnCategorySelectedUseCase> onCategorySelectedUseCaseProvider,
      Provider<DeselectAllCategoriesUseCase> deselectAllCategoriesUseCaseProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<GetSelectedCategoryUseCase> getSelectedCategoryUseCaseProvider,
      Provider<UpdateCategoriesUseCase> updateCategoriesUseCaseProvider,
      Provider<IsAllCategoriesSelectedUseCase> isAllCategoriesSelectedUseCaseProvider,
      Provider<SelectCategoryByTokenUseCase> selectCategoryByTokenUseCaseProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider, Provider<Logger> loggerProvider) {
    this.getListingUseCaseProvider = getListingUseCaseProvider;
    this.onCategorySelectedUseCaseProvider = onCategorySelectedUseCaseProvider;
    this.deselectAllCategoriesUseCaseProvider = deselectAllCategoriesUseCaseProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.getCategoriesUseCaseProvider = getCategoriesUseCaseProvider;
    this.getSelectedCategoryUseCaseProvider = getSelectedCategoryUseCaseProvider;
    this.updateCategoriesUseCaseProvider = updateCategoriesUseCaseProvider;
    this.isAllCategoriesSelectedUseCaseProvider = isAllCategoriesSelectedUseCaseProvider;
    this.selectCategoryByTokenUseCaseProvider = selectCategoryByTokenUseCaseProvider;
    this.exceptionsPrinterProvider = exceptionsPrinterProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ListingViewModel get() {
    // Each call asks every provider again and returns a new ListingViewModel. Whether dependencies
    // are shared between view models depends on how each provider is scoped, not on this class.
    // The providers are read in constructor order, so creation side effects happen in that order.
    return newInstance(getListingUseCaseProvider.get(), onCategorySelectedUseCaseProvider.get(), deselectAllCategoriesUseCaseProvider.get(), preferenceStoreProvider.get(), getCategoriesUseCaseProvider.get(), getSelectedCategoryUseCaseProvider.get(), updateCategoriesUseCaseProvider.get(), isAllCategoriesSelectedUseCaseProvider.get(), selectCategoryByTokenUseCaseProvider.get(), exceptionsPrinterProvider.get(), loggerProvider.get());
  }

  /**
   * Equivalent to the constructor. No provider is called here.
   */
  public static ListingViewModel_Factory create(
      Provider<GetListingUseCase> getListingUseCaseProvider,
      Provider<OnCategorySelectedUseCase> onCategorySelectedUseCaseProvider,
      Provider<DeselectAllCategoriesUseCase> deselectAllCategoriesUseCaseProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<GetSelectedCategoryUseCase> getSelectedCategoryUseCaseProvider,
      Provider<UpdateCategoriesUseCase> updateCategoriesUseCaseProvider,
      Provider<IsAllCategoriesSelectedUseCase> isAllCategoriesSelectedUseCaseProvider,
      Provider<SelectCategoryByTokenUseCase> selectCategoryByTokenUseCaseProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider, Provider<Logger> loggerProvider) {
    return new ListingViewModel_Factory(getListingUseCaseProvider, onCategorySelectedUseCaseProvider, deselectAllCategoriesUseCaseProvider, preferenceStoreProvider, getCategoriesUseCaseProvider, getSelectedCategoryUseCaseProvider, updateCategoriesUseCaseProvider, isAllCategoriesSelectedUseCaseProvider, selectCategoryByTokenUseCaseProvider, exceptionsPrinterProvider, loggerProvider);
  }

  /**
   * Builds from instances that are already resolved and performs no null checks. A null argument
   * reaches the ListingViewModel constructor unchanged. The argument order must match that
   * constructor.
   */
  public static ListingViewModel newInstance(GetListingUseCase getListingUseCase,
      OnCategorySelectedUseCase onCategorySelectedUseCase,
      DeselectAllCategoriesUseCase deselectAllCategoriesUseCase, PreferenceStore preferenceStore,
      GetCategoriesUseCase getCategoriesUseCase,
      GetSelectedCategoryUseCase getSelectedCategoryUseCase,
      UpdateCategoriesUseCase updateCategoriesUseCase,
      IsAllCategoriesSelectedUseCase isAllCategoriesSelectedUseCase,
      SelectCategoryByTokenUseCase selectCategoryByTokenUseCase,
      ExceptionsPrinter exceptionsPrinter, Logger logger) {
    return new ListingViewModel(getListingUseCase, onCategorySelectedUseCase, deselectAllCategoriesUseCase, preferenceStore, getCategoriesUseCase, getSelectedCategoryUseCase, updateCategoriesUseCase, isAllCategoriesSelectedUseCase, selectCategoryByTokenUseCase, exceptionsPrinter, logger);
  }
}
