package com.pelreza.presentation.features.documentview.viewmodels;

import dagger.internal.Factory;

public final class DocumentSignViewModel_Factory implements Factory<DocumentSignViewModel> {
  @Override
  public DocumentSignViewModel get() {
    return newInstance();
  }

  public static DocumentSignViewModel_Factory create() {
    // The factory holds no state, so all callers share one instance. It is built once, when
    // InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static DocumentSignViewModel newInstance() {
    return new DocumentSignViewModel();
  }

  public abstract static class InstanceHolder {
    public static final DocumentSignViewModel_Factory INSTANCE = new DocumentSignViewModel_Factory();
  }
}
