/*
 * Gives typed access to a row whose root is a ConstraintLayout holding a bar and a divider.
 * inflate builds the row from R.layout.view_workflow_item_grouped_bottom and hands it to bind,
 * which looks up bar and then divider, throws naming the first one missing, and otherwise builds
 * the binding.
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

public final class ViewWorkflowItemGroupedBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bar;

  @NonNull
  public final View divider;

  /**
   * When built through bind this is the same object as rootView, because bind passes one cast root
   * for both.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  public ViewWorkflowItemGroupedBottomBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewWorkflowItemGroupedBottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent still supplies layout params, then adds the
    // view by hand only when asked; either way bind runs on the new row, not on the parent.
    View root = inflater.inflate(R.layout.view_workflow_item_grouped_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWorkflowItemGroupedBottomBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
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

      // The root itself fills itemRoot, so it needs no lookup or null check; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      return new ViewWorkflowItemGroupedBottomBinding((ConstraintLayout) rootView, bar, divider,
          itemRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when a lookup broke out; id then holds bar or divider, and its resource name
    // follows a StringTable prefix in the message.
    throw new NullPointerException(StringTable.get(3441).concat(missingId));
  }
}
