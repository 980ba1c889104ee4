/*
 * Gives typed access to a row whose root is a ConstraintLayout with a single bar child. inflate
 * builds the row from R.layout.view_workflow_item_grouped_top and calls bind, which needs only the
 * bar lookup to succeed and then stores the root both as rootView and as itemRoot.
 */
package com.pelreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreza.R;

import strings.StringTable;

public final class ViewWorkflowItemGroupedTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bar;

  /**
   * Filled from the root itself by bind, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  public ViewWorkflowItemGroupedTopBinding(@NonNull ConstraintLayout rootView, @NonNull View bar,
      @NonNull ConstraintLayout itemRoot) {
    this.rootView = rootView;
    this.bar = bar;
    this.itemRoot = itemRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWorkflowItemGroupedTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The view is created unattached and added to parent only when attachToParent is true, so a
    // caller that adds it later must pass false.
    View root = inflater.inflate(R.layout.view_workflow_item_grouped_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWorkflowItemGroupedTopBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // The bar lookup is the only check, so id here is always R.id.bar.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      // The root doubles as itemRoot; the cast throws ClassCastException if the root is another
      // type.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      return new ViewWorkflowItemGroupedTopBinding((ConstraintLayout) rootView, bar, itemRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The only possible missing id is bar, so its resource name follows the StringTable prefix.
    throw new NullPointerException(StringTable.get(2387).concat(missingId));
  }
}
