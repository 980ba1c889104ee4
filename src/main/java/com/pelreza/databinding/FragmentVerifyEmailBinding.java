/*
 * Holds a view binding for a layout whose root is itself a ComposeView, so rootView and
 * composeView refer to the same object. inflate always inflates detached, attaches the view by
 * hand when asked, and passes the root to bind, which casts it.
 */
package com.pelreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import strings.StringTable;
import com.pelreza.R;

public final class FragmentVerifyEmailBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  public FragmentVerifyEmailBinding(@NonNull final ComposeView rootView,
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
  public static FragmentVerifyEmailBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attach set to false returns the layout root instead of the parent, and bind
    // needs that root to cast.
    final View root = inflater.inflate(R.layout.fragment_verify_email, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent.
      parent.addView(root);
    }
    return FragmentVerifyEmailBinding.bind(root);
  }

  @NonNull
  public static FragmentVerifyEmailBinding bind(@NonNull final View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringTable.get(3807));
    }
    // Throws ClassCastException if the layout root is not a ComposeView.
    ComposeView vComposeView = (ComposeView) rootView;

    return new FragmentVerifyEmailBinding((ComposeView) rootView, vComposeView);
  }
}
