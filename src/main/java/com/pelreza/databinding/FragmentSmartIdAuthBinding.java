/*
 * Wraps a layout whose only view is a ComposeView, so the root and the composeView field are the
 * same view.
 */
package com.pelreza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import strings.StringTable;

public final class FragmentSmartIdAuthBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  public FragmentSmartIdAuthBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartIdAuthBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException whose text comes from StringTable alone, with no
    // resource name, because there is no view to look up.
    if (rootView == null) {
      throw new NullPointerException(StringTable.get(2679));
    }

    ComposeView composeView = (ComposeView) rootView;
    return new FragmentSmartIdAuthBinding((ComposeView) rootView, composeView);
  }
}
