/*
 * Wraps a layout whose root is itself a ComposeView. bind null-checks the root, casts it, and
 * keeps that one object in both fields.
 */
package com.pelreza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import strings.StringTable;

public final class FragmentAuthMethodBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  public FragmentAuthMethodBinding(@NonNull ComposeView rootView,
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
  public static FragmentAuthMethodBinding bind(@NonNull View rootView) {
    // A null root throws before the cast; any non-ComposeView root instead fails at the cast with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException(StringTable.getString(3653));
    }

    ComposeView composeView = (ComposeView) rootView;
    return new FragmentAuthMethodBinding((ComposeView) rootView, composeView);
  }
}
