/*
 * Gives typed access to a row whose root is a ConstraintLayout containing a bar and a divider.
 * inflate builds the row from R.layout.view_workflow_item_grouped_center and then calls bind,
 * which finds bar before divider and throws naming whichever is missing first; on success it
 * stores the root twice, as rootView and as itemRoot.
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

public final class ViewWorkflowItemGroupedCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bar;

  @NonNull
  public final View divider;

  /**
   * Refers to the same view as rootView whenever the binding comes from bind.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  public ViewWorkflowItemGroupedCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bar, @NonNull View divider, @NonNull ConstraintLayout itemRoot) {
    this.rootView = rootView;
    this.bar = bar;
    this.divider = divider;
    this.itemRoot = itemRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWorkflowItemGroupedCenterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so attachment depends solely on
    // attachToParent and happens through parent.addView before bind runs.
    View root = inflater.inflate(R.layout.view_workflow_item_grouped_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWorkflowItemGroupedCenterBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Each failed lookup breaks here with id already set, so the error below names that exact
    // view; if both are missing, only bar is reported because it is checked first.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view; a root that is not a ConstraintLayout
      // fails at this cast.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      return new ViewWorkflowItemGroupedCenterBinding((ConstraintLayout) rootView, bar, divider,
          itemRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is a StringTable prefix chosen by index followed by the missing id's
    // resource name.
    throw new NullPointerException(StringTable.get(84).concat(missingId));
  }
}
