package com.pelreza.presentation.features.documentview.viewmodels;

import com.pelreza.SchedulerProvider;
import com.pelreza.data.repository.DocumentInfoRepository;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds DocumentDeclineViewModel from three providers. Holding providers rather than instances
 * means none of the dependencies is created until get() runs.
 */
public final class DocumentDeclineViewModel_Factory implements Factory<DocumentDeclineViewModel> {
  public final Provider<Logger> loggerProvider;

  public final Provider<DocumentInfoRepository> documentInfoRepositoryProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public DocumentDeclineViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<DocumentInfoRepository> documentInfoRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.loggerProvider = loggerProvider;
    this.documentInfoRepositoryProvider = documentInfoRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DocumentDeclineViewModel get() {
    // Every call resolves all three providers and returns a new view model. The argument order
    // must match the view model constructor's parameter order.
    return newInstance(loggerProvider.get(), documentInfoRepositoryProvider.get(), schedulerProvider.get());
  }

  public static DocumentDeclineViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<DocumentInfoRepository> documentInfoRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new DocumentDeclineViewModel_Factory(loggerProvider, documentInfoRepositoryProvider, schedulerProvider);
  }

  /**
   * Takes ready instances, so the view model can be built without any providers.
   */
  public static DocumentDeclineViewModel newInstance(Logger logger,
      DocumentInfoRepository documentInfoRepository, SchedulerProvider schedulerProvider) {
    return new DocumentDeclineViewModel(logger, documentInfoRepository, schedulerProvider);
  }
}
