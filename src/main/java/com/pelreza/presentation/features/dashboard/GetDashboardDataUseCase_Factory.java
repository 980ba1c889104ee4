/*
 * Builds GetDashboardDataUseCase objects from providers of a logger, the listing repository, a
 * strings provider and a time provider. The constructor and create() store the providers. get()
 * resolves each once per call and passes the values to newInstance, which calls the use-case
 * constructor in that same order.
 */
package com.pelreza.presentation.features.dashboard;

import com.pelreza.TimeProvider;
import com.pelreza.data.repository.ListingRepository;
import com.pelreza.utils.logger.Logger;
import com.pelreza.utils.stringsprovider.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDashboardDataUseCase_Factory implements Factory<GetDashboardDataUseCase> {
  public final Provider<Logger> loggerProvider;

  public final Provider<ListingRepository> listingRepositoryProvider;

  public final Provider<StringsProvider> stringsProvider;

  public final Provider<TimeProvider> timeProvider;

  public GetDashboardDataUseCase_Factory(Provider<Logger> loggerProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<StringsProvider> stringsProvider, Provider<TimeProvider> timeProvider) {
    this.loggerProvider = loggerProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.stringsProvider = stringsProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public GetDashboardDataUseCase get() {
    // The four provider types all differ, so the compiler rejects a wrong order. Whether the
    // repository or time source is shared between use cases depends on how those providers are
    // scoped.
    return newInstance(loggerProvider.get(), listingRepositoryProvider.get(), stringsProvider.get(), timeProvider.get());
  }

  public static GetDashboardDataUseCase_Factory create(Provider<Logger> loggerProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<StringsProvider> stringsProvider, Provider<TimeProvider> timeProvider) {
    return new GetDashboardDataUseCase_Factory(loggerProvider, listingRepositoryProvider, stringsProvider, timeProvider);
  }

  /**
   * Direct construction path for callers that already hold the four dependencies, with no provider
   * lookup.
   */
  public static GetDashboardDataUseCase newInstance(Logger logger,
      ListingRepository listingRepository, StringsProvider stringsProvider,
      TimeProvider timeProvider) {
    return new GetDashboardDataUseCase(logger, listingRepository, stringsProvider, timeProvider);
  }
}
