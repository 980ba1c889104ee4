package com.pelreza.presentation.features.upload.photos;

import dagger.internal.Factory;

/**
 * The view model has no dependencies, so one shared factory serves every request.
 */
public final class DocumentPhotosViewModel_Factory implements Factory<DocumentPhotosViewModel> {
  @Override
  public DocumentPhotosViewModel get() {
    // Each call still returns a new DocumentPhotosViewModel; only the factory is shared.
    return newInstance();
  }

  public static DocumentPhotosViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DocumentPhotosViewModel newInstance() {
    return new DocumentPhotosViewModel();
  }

  public abstract static class InstanceHolder {
    public static final DocumentPhotosViewModel_Factory INSTANCE = new DocumentPhotosViewModel_Factory();
  }
}
