/*
 * Holds references to a top divider and a RecyclerView inside a ConstraintLayout root. bind finds
 * both by id, divider first, and returns the holder only when both exist. Otherwise it throws a
 * NullPointerException whose message ends with the resource name of the first id that was not
 * found.
 */
package com.pelreza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreza.R;

import strings.StringTable;

public final class FragmentPurposeReasonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentPurposeReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerTop, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.dividerTop = dividerTop;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurposeReasonBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.divider_top;
      // The divider is typed as a plain View, so any view class at this id is accepted.
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentPurposeReasonBinding((ConstraintLayout) rootView, dividerTop,
          recyclerView);
    }
    // getResourceName turns the numeric id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(2351).concat(missingId));
  }
}
