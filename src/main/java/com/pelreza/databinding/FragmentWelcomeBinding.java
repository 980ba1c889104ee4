/*
 * Wraps a view whose root is a ComposeView as a view binding; bind rejects null, casts the root,
 * and stores it in both rootView and composeView.
 */
package com.pelreza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import strings.StringTable;

public final class FragmentWelcomeBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  public FragmentWelcomeBinding(@NonNull final ComposeView rootView,
      @NonNull final ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull final View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringTable.get(2259));
    }
    // The root and composeView are the same object, and a root of any other type fails this cast.
    ComposeView vComposeView = (ComposeView) rootView;

    return new FragmentWelcomeBinding((ComposeView) rootView, vComposeView);
  }
}
