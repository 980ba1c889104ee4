/*
 * Gives typed access to five children of a ConstraintLayout root from
 * R.layout.dashboard_item_plan_details: a MaterialButton, an image view and three text views.
 * inflate builds the tree and delegates to bind, which looks up each child by id in declaration
 * order and stops at the first missing one. Because each lookup is assigned to a typed local, a
 * view of the wrong class under one of these ids fails with ClassCastException at that lookup
 * rather than on the null path.
 */
package com.pelreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreza.R;
import com.google.android.material.button.MaterialButton;

import strings.StringTable;

public final class DashboardItemPlanDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as MaterialButton, so the view with id buttonUpgradePlan must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final MaterialButton buttonUpgradePlan;

  @NonNull
  public final AppCompatImageView imageRight;

  @NonNull
  public final AppCompatTextView textDate;

  @NonNull
  public final AppCompatTextView textSignatureLeftValue;

  @NonNull
  public final AppCompatTextView textTitle;

  public DashboardItemPlanDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonUpgradePlan, @NonNull AppCompatImageView imageRight,
      @NonNull AppCompatTextView textDate, @NonNull AppCompatTextView textSignatureLeftValue,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.buttonUpgradePlan = buttonUpgradePlan;
    this.imageRight = imageRight;
    this.textDate = textDate;
    this.textSignatureLeftValue = textSignatureLeftValue;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardItemPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // parent is required here and provides layout params for the inflated root even when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.dashboard_item_plan_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardItemPlanDetailsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.buttonUpgradePlan;
      MaterialButton buttonUpgradePlan = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpgradePlan == null) {
        break missingId;
      }

      id = R.id.imageRight;
      AppCompatImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.textDate;
      AppCompatTextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textSignatureLeftValue;
      AppCompatTextView textSignatureLeftValue = ViewBindings.findChildViewById(rootView, id);
      if (textSignatureLeftValue == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all five children resolved; the binding holds the very view instances
      // the lookups returned.
      return new DashboardItemPlanDetailsBinding((ConstraintLayout) rootView, buttonUpgradePlan,
          imageRight, textDate, textSignatureLeftValue, textTitle);
    }
    // If textDate is the first absent view, id equals R.id.textDate here, and the message ends
    // with that id's full resource name after the StringTable prefix at index 1280.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(1280).concat(missingId));
  }
}
