/*
 * Gives typed access to the views of a validation intro screen whose root is a NestedScrollView,
 * plus a nested binding for an included plan-details layout. The static bind method looks up each
 * required child by resource id in a fixed order and stops at the first one it cannot find. If all
 * are found, it passes them to the constructor, which only stores them in final fields. getRoot
 * returns the scroll view for the caller to attach. bind never returns a partly filled object, so
 * an instance it makes has every field set.
 */
package com.pelreza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreza.R;
import com.google.android.material.button.MaterialButton;

import strings.StringTable;

public final class ValidationIntroFragmentBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to NestedScrollView; getRoot returns this, so it is the view a
   * caller adds to its hierarchy.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final View buttonDividerBottom;

  @NonNull
  public final View buttonDividerTop;

  /**
   * Holds a binding rather than a view: bind wraps the child found under layoutPlanDetails with
   * DashboardItemPlanDetailsBinding.bind, and the included layout's inner views are reached
   * through this field.
   */
  @NonNull
  public final DashboardItemPlanDetailsBinding layoutPlanDetails;

  @NonNull
  public final View recyclerSeparatorBottom;

  @NonNull
  public final View recyclerSeparatorTop;

  @NonNull
  public final View uploadButtonSeparatorTop;

  @NonNull
  public final RecyclerView validationFragmentRecyclerView;

  /**
   * The field's type is the type bind demands, so a view of another class under this id makes bind
   * fail with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout validationFragmentUploadButton;

  @NonNull
  public final AppCompatTextView validationFragmentUploadButtonDescription;

  @NonNull
  public final AppCompatImageView validationFragmentUploadButtonIcon;

  @NonNull
  public final View validationFragmentUploadButtonSeparator;

  @NonNull
  public final AppCompatTextView validationFragmentUploadButtonTitle;

  @NonNull
  public final AppCompatTextView validationFragmentUploadTitle;

  @NonNull
  public final MaterialButton validationFragmentValidateButton;

  @NonNull
  public final AppCompatTextView validationFragmentValidateTitle;

  @NonNull
  public final AppCompatTextView validationFragmentValidationPolicyTitle;

  /**
   * Only stores its arguments and does no lookup or null check of its own, so nothing here ensures
   * the views belong to one inflated layout; within this file bind is the only caller.
   */
  public ValidationIntroFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull View buttonDividerBottom, @NonNull View buttonDividerTop,
      @NonNull DashboardItemPlanDetailsBinding layoutPlanDetails,
      @NonNull View recyclerSeparatorBottom, @NonNull View recyclerSeparatorTop,
      @NonNull View uploadButtonSeparatorTop, @NonNull RecyclerView validationFragmentRecyclerView,
      @NonNull ConstraintLayout validationFragmentUploadButton,
      @NonNull AppCompatTextView validationFragmentUploadButtonDescription,
      @NonNull AppCompatImageView validationFragmentUploadButtonIcon,
      @NonNull View validationFragmentUploadButtonSeparator,
      @NonNull AppCompatTextView validationFragmentUploadButtonTitle,
      @NonNull AppCompatTextView validationFragmentUploadTitle,
      @NonNull MaterialButton validationFragmentValidateButton,
      @NonNull AppCompatTextView validationFragmentValidateTitle,
      @NonNull AppCompatTextView validationFragmentValidationPolicyTitle) {
    this.rootView = rootView;
    this.buttonDividerBottom = buttonDividerBottom;
    this.buttonDividerTop = buttonDividerTop;
    this.layoutPlanDetails = layoutPlanDetails;
    this.recyclerSeparatorBottom = recyclerSeparatorBottom;
    this.recyclerSeparatorTop = recyclerSeparatorTop;
    this.uploadButtonSeparatorTop = uploadButtonSeparatorTop;
    this.validationFragmentRecyclerView = validationFragmentRecyclerView;
    this.validationFragmentUploadButton = validationFragmentUploadButton;
    this.validationFragmentUploadButtonDescription = validationFragmentUploadButtonDescription;
    this.validationFragmentUploadButtonIcon = validationFragmentUploadButtonIcon;
    this.validationFragmentUploadButtonSeparator = validationFragmentUploadButtonSeparator;
    this.validationFragmentUploadButtonTitle = validationFragmentUploadButtonTitle;
    this.validationFragmentUploadTitle = validationFragmentUploadTitle;
    this.validationFragmentValidateButton = validationFragmentValidateButton;
    this.validationFragmentValidateTitle = validationFragmentValidateTitle;
    this.validationFragmentValidationPolicyTitle = validationFragmentValidationPolicyTitle;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers get the scroll view
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Takes an already inflated view and inflates nothing itself. ViewBindings.findChildViewById
   * searches the children of rootView, not rootView itself, so every id below must sit under the
   * root.
   */
  @NonNull
  public static ValidationIntroFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After the block it is read to name the missing view,
    // so each step sets it before searching.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw below;
    // reaching the return means all sixteen lookups succeeded.
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent the error names the
      // earliest. For example, if both divider views are missing, id still holds
      // button_divider_bottom at the first break.
      id = R.id.button_divider_bottom;
      View buttonDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (buttonDividerBottom == null) {
        break missingId;
      }

      id = R.id.button_divider_top;
      View buttonDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (buttonDividerTop == null) {
        break missingId;
      }

      id = R.id.layoutPlanDetails;
      View layoutPlanDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlanDetails == null) {
        break missingId;
      }
      // The include's root is null-checked before it reaches DashboardItemPlanDetailsBinding.bind,
      // so that call never gets null. If that call throws, none of the ids after it are checked.
      DashboardItemPlanDetailsBinding binding_layoutPlanDetails = DashboardItemPlanDetailsBinding.bind(layoutPlanDetails);

      id = R.id.recycler_separator_bottom;
      View recyclerSeparatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSeparatorBottom == null) {
        break missingId;
      }

      id = R.id.recycler_separator_top;
      View recyclerSeparatorTop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSeparatorTop == null) {
        break missingId;
      }

      id = R.id.upload_button_separator_top;
      View uploadButtonSeparatorTop = ViewBindings.findChildViewById(rootView, id);
      if (uploadButtonSeparatorTop == null) {
        break missingId;
      }

      id = R.id.validation_fragment_recycler_view;
      // findChildViewById is generic, so the result is cast to RecyclerView on this assignment. A
      // view of another class under this id throws ClassCastException here instead of reaching the
      // missing-id error.
      RecyclerView validationFragmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (validationFragmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.validation_fragment_upload_button;
      ConstraintLayout validationFragmentUploadButton = ViewBindings.findChildViewById(rootView, id);
      if (validationFragmentUploadButton == null) {
        break missingId;
      }

      id = R.id.validation_fragment_upload_button_description;
      AppCompatTextView validationFragmentUploadButtonDescription = ViewBindings.findChildViewById(rootView, id);
      if (validationFragmentUploadButtonDescription == null) {
        break missingId;
      }

      id = R.id.validation_fragment_upload_button_icon;
      AppCompatImageView validationFragmentUploadButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (validationFragmentUploadButtonIcon == null) {
        break missingId;
      }

      id = R.id.validation_fragment_upload_button_separator;
      View validationFragmentUploadButtonSeparator = ViewBindings.findChildViewById(rootView, id);
      if (validationFragmentUploadButtonSeparator == null) {
        break missingId;
      }

      id = R.id.validation_fragment_upload_button_title;
      AppCompatTextView validationFragmentUploadButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (validationFragmentUploadButtonTitle == null) {
        break missingId;
      }

      id = R.id.validation_fragment_upload_title;
      AppCompatTextView validationFragmentUploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (validationFragmentUploadTitle == null) {
        break missingId;
      }

      id = R.id.validation_fragment_validate_button;
      MaterialButton validationFragmentValidateButton = ViewBindings.findChildViewById(rootView, id);
      if (validationFragmentValidateButton == null) {
        break missingId;
      }

      id = R.id.validation_fragment_validate_title;
      AppCompatTextView validationFragmentValidateTitle = ViewBindings.findChildViewById(rootView, id);
      if (validationFragmentValidateTitle == null) {
        break missingId;
      }

      id = R.id.validation_fragment_validation_policy_title;
      AppCompatTextView validationFragmentValidationPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (validationFragmentValidationPolicyTitle == null) {
        break missingId;
      }

      // The cast of the root to NestedScrollView is checked only here, after every child was
      // found, so a root of the wrong class fails with ClassCastException at this point.
      return new ValidationIntroFragmentBinding((NestedScrollView) rootView, buttonDividerBottom,
          buttonDividerTop, binding_layoutPlanDetails, recyclerSeparatorBottom,
          recyclerSeparatorTop, uploadButtonSeparatorTop, validationFragmentRecyclerView,
          validationFragmentUploadButton, validationFragmentUploadButtonDescription,
          validationFragmentUploadButtonIcon, validationFragmentUploadButtonSeparator,
          validationFragmentUploadButtonTitle, validationFragmentUploadTitle,
          validationFragmentValidateButton, validationFragmentValidateTitle,
          validationFragmentValidationPolicyTitle);
    }
    // Turns the numeric id into its full resource name with Resources.getResourceName, which
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is StringTable entry 3567 followed by that name. The type is
    // NullPointerException even though nothing null was dereferenced, so a handler for this
    // failure has to catch that type.
    throw new NullPointerException(StringTable.get(3567).concat(missingId));
  }
}
