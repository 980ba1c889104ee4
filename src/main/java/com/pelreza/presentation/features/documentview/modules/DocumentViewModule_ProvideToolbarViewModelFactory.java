/*
 * Produces the toolbar ViewModel entirely from DocumentViewModule's provideToolbarViewModel, which
 * takes no inputs. The factory therefore holds only the module, and every get delegates to the
 * static helper.
 */
package com.pelreza.presentation.features.documentview.modules;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DocumentViewModule_ProvideToolbarViewModelFactory implements Factory<ViewModel> {
  public final DocumentViewModule module;

  public DocumentViewModule_ProvideToolbarViewModelFactory(DocumentViewModule module) {
    this.module = module;
  }

  @Override
  public ViewModel get() {
    return provideToolbarViewModel(module);
  }

  public static DocumentViewModule_ProvideToolbarViewModelFactory create(
      DocumentViewModule module) {
    return new DocumentViewModule_ProvideToolbarViewModelFactory(module);
  }

  public static ViewModel provideToolbarViewModel(DocumentViewModule instance) {
    // The module method builds the value on its own, and a null result raises
    // NullPointerException.
    return (ViewModel) Preconditions.checkNotNullFromProvides(instance.provideToolbarViewModel());
  }
}
