/*
 * View binding for a layout whose only view is a ComposeView at the root, so rootView and
 * composeView are one object. bind rejects a null root with a NullPointerException whose message
 * comes from StringTable.
 */
package com.pelreza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import strings.StringTable;

public final class FragmentEditVerificationEmailBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  public FragmentEditVerificationEmailBinding(@NonNull ComposeView rootView,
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
  public static FragmentEditVerificationEmailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringTable.get(1173));
    }

    // No child lookup is made. A root that is not a ComposeView throws ClassCastException at this
    // cast.
    ComposeView composeView = (ComposeView) rootView;

    return new FragmentEditVerificationEmailBinding((ComposeView) rootView, composeView);
  }
}
