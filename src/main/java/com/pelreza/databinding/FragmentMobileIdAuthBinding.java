/*
 * View binding for a layout consisting of one root ComposeView, which is stored as both rootView
 * and composeView. bind throws NullPointerException for a null root.
 */
package com.pelreza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import strings.StringTable;

public final class FragmentMobileIdAuthBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  public FragmentMobileIdAuthBinding(@NonNull ComposeView rootView,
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
  public static FragmentMobileIdAuthBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringTable.get(2702));
    }

    // Both fields refer to the root. A root of any other type throws ClassCastException at this
    // cast.
    ComposeView composeView = (ComposeView) rootView;

    return new FragmentMobileIdAuthBinding((ComposeView) rootView, composeView);
  }
}
