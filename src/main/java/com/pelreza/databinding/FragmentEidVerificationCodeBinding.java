/*
 * View binding for a layout made of a single root ComposeView, exposed both as rootView and as
 * composeView. bind throws NullPointerException on a null root and otherwise casts it.
 */
package com.pelreza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import strings.StringTable;

public final class FragmentEidVerificationCodeBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  public FragmentEidVerificationCodeBinding(@NonNull ComposeView rootView,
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
  public static FragmentEidVerificationCodeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringTable.get(981));
    }

    // The root doubles as the compose view. A root of another view type fails here with
    // ClassCastException.
    ComposeView composeView = (ComposeView) rootView;

    return new FragmentEidVerificationCodeBinding((ComposeView) rootView, composeView);
  }
}
