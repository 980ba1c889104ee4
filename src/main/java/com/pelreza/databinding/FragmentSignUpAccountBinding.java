/*
 * Holds direct references to the views of the sign-up account screen so callers do not have to
 * look them up repeatedly. The static bind method looks up each child of the given root by id in a
 * fixed order and wraps the nested register section in its own SectionNewAccountBinding. Only
 * after every lookup succeeds does it build the instance. The first id that comes back null ends
 * the search and is named in a NullPointerException. getRoot returns the ConstraintLayout under
 * which the views were found.
 */
package com.pelreza.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreza.R;
import com.pelreza.utils.BottomOffsetNestedScrollView;
import com.google.android.material.button.MaterialButton;

import strings.StringDecoder;

public final class FragmentSignUpAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerLoader;

  @NonNull
  public final MaterialButton editRegisterButton;

  @NonNull
  public final ProgressBar progressBarLoader;

  /**
   * Nested binding for the included register section rather than a raw View, so its inner views
   * are reached through this object.
   */
  @NonNull
  public final SectionNewAccountBinding registerSection;

  @NonNull
  public final BottomOffsetNestedScrollView scrollMain;

  @NonNull
  public final AppCompatTextView textRegisterType;

  public FragmentSignUpAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerLoader, @NonNull MaterialButton editRegisterButton,
      @NonNull ProgressBar progressBarLoader, @NonNull SectionNewAccountBinding registerSection,
      @NonNull BottomOffsetNestedScrollView scrollMain,
      @NonNull AppCompatTextView textRegisterType) {
    this.rootView = rootView;
    this.containerLoader = containerLoader;
    this.editRegisterButton = editRegisterButton;
    this.progressBarLoader = progressBarLoader;
    this.registerSection = registerSection;
    this.scrollMain = scrollMain;
    this.textRegisterType = textRegisterType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpAccountBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so the code after the labelled block can name the
    // exact view that was missing.
    int id;
    // Each failed lookup runs break missingId, which skips the return and falls through to the
    // throw. The constructor is reached only when all six lookups return non-null views.
    missingId: {
      id = R.id.containerLoader;
      FrameLayout containerLoader = ViewBindings.findChildViewById(rootView, id);
      if (containerLoader == null) {
        break missingId;
      }

      id = R.id.editRegisterButton;
      MaterialButton editRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (editRegisterButton == null) {
        break missingId;
      }

      id = R.id.progressBarLoader;
      ProgressBar progressBarLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoader == null) {
        break missingId;
      }

      id = R.id.registerSection;
      View registerSection = ViewBindings.findChildViewById(rootView, id);
      if (registerSection == null) {
        break missingId;
      }
      // SectionNewAccountBinding.bind is called only after the null check passes, and the binding
      // it returns is what gets stored, not the found View.
      SectionNewAccountBinding binding_registerSection = SectionNewAccountBinding.bind(registerSection);

      id = R.id.scrollMain;
      BottomOffsetNestedScrollView scrollMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollMain == null) {
        break missingId;
      }

      id = R.id.textRegisterType;
      AppCompatTextView textRegisterType = ViewBindings.findChildViewById(rootView, id);
      if (textRegisterType == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type raises
      // ClassCastException here, after all lookups have already succeeded.
      return new FragmentSignUpAccountBinding((ConstraintLayout) rootView, containerLoader,
          editRegisterButton, progressBarLoader, binding_registerSection, scrollMain,
          textRegisterType);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name. A missing
    // containerLoader is therefore reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // The text returned by StringDecoder.decode(2053) is placed before the resource name in the
    // exception message.
    throw new NullPointerException(StringDecoder.decode(2053) + missingId);
  }
}
