/*
 * Gives typed access to a row whose root is a ConstraintLayout with one bar child. inflate builds
 * it from R.layout.view_workflow_item_regular and delegates to bind, which finds bar, throws if it
 * is absent, and otherwise stores the root under both rootView and itemRoot.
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

public final class ViewWorkflowItemRegularBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bar;

  /**
   * Set by bind to the same view as rootView, since the row's root is used for it directly.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  public ViewWorkflowItemRegularBinding(@NonNull ConstraintLayout rootView, @NonNull View bar,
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
  public static ViewWorkflowItemRegularBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout params; the explicit addView then
    // attaches it only on request.
    View root = inflater.inflate(R.layout.view_workflow_item_regular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWorkflowItemRegularBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // With bar as the single lookup, a break always leaves id set to R.id.bar.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      // The root itself serves as itemRoot, so no search is needed; a root that is not a
      // ConstraintLayout fails at this cast.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      return new ViewWorkflowItemRegularBinding((ConstraintLayout) rootView, bar, itemRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Combines a StringTable prefix fetched by index with the resource name of bar.
    throw new NullPointerException(StringTable.get(1474).concat(missingId));
  }
}
