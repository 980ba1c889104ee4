/*
 * View binding whose layout is one ComposeView serving as both rootView and composeView. bind
 * checks the root for null, throwing with a StringTable message, before casting it.
 */
package com.pelreza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import strings.StringTable;

public final class FragmentImportIntroFragmentBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  public FragmentImportIntroFragmentBinding(@NonNull ComposeView rootView,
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
  public static FragmentImportIntroFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringTable.get(2620));
    }

    // The same view object fills both fields. A non-ComposeView root throws ClassCastException
    // here.
    ComposeView composeView = (ComposeView) rootView;

    return new FragmentImportIntroFragmentBinding((ComposeView) rootView, composeView);
  }
}
