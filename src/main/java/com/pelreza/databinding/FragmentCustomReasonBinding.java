/*
 * View binding for a layout whose root is a ConstraintLayout holding one RoundedEditText. bind
 * looks that child up by id and throws if it is absent, naming the missing resource.
 */
package com.pelreza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreza.R;
import com.pelreza.presentation.features.commonviews.RoundedEditText;

import strings.StringTable;

public final class FragmentCustomReasonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedEditText customReasonEditText;

  public FragmentCustomReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedEditText customReasonEditText) {
    this.rootView = rootView;
    this.customReasonEditText = customReasonEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomReasonBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the id that was not
    // found, which the exception below reports.
    missingId: {
      id = R.id.custom_reason_edit_text;
      RoundedEditText customReasonEditText = ViewBindings.findChildViewById(rootView, id);
      if (customReasonEditText == null) {
        break missingId;
      }

      // The cast assumes the given root is a ConstraintLayout. Any other view type throws
      // ClassCastException.
      return new FragmentCustomReasonBinding((ConstraintLayout) rootView, customReasonEditText);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(3117).concat(missingId));
  }
}
