/*
 * Holds direct references to the thirteen child views of the sign-up screen with the phone, name
 * and terms-of-service fields. The static bind method looks up each child of the root by id, one
 * after another, and keeps each result in a local variable. Once all of them are found, it passes
 * them together with the root to the constructor. The first null lookup breaks out of the sequence
 * and throws a NullPointerException naming that id. Unlike the other sign-up bindings,
 * registerSection here is a plain ConstraintLayout with no nested binding object.
 */
package com.pelreza.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreza.R;
import com.pelreza.presentation.features.commonviews.FlagEditText;
import com.pelreza.presentation.features.commonviews.RoundedEditText;
import com.pelreza.utils.BottomOffsetNestedScrollView;
import com.google.android.material.button.MaterialButton;

import strings.StringDecoder;

public final class FragmentSignUpOtpAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final AppCompatCheckBox checkBoxTermsOfService;

  @NonNull
  public final AppCompatCheckBox checkboxNewsletter;

  /**
   * Custom phone input of type FlagEditText, looked up by the editPhone id like any other child
   * view.
   */
  @NonNull
  public final FlagEditText editPhone;

  @NonNull
  public final ProgressBar progress;

  /**
   * Stored as the ConstraintLayout itself, so the views inside it are not exposed through this
   * object.
   */
  @NonNull
  public final ConstraintLayout registerSection;

  @NonNull
  public final BottomOffsetNestedScrollView scrollMain;

  @NonNull
  public final ConstraintLayout termsOfServiceContainer;

  @NonNull
  public final AppCompatTextView textRegisterSubtitle;

  @NonNull
  public final AppCompatTextView textRegisterTitle;

  @NonNull
  public final AppCompatTextView textTermOfServiceLink;

  /**
   * Name and surname inputs use the custom RoundedEditText type. Their fields follow the
   * textview_name and textview_surname ids.
   */
  @NonNull
  public final RoundedEditText textviewName;

  @NonNull
  public final RoundedEditText textviewSurname;

  /**
   * Stores the root and the views in the given order without checking them. bind passes only
   * non-null views, so a caller invoking this constructor directly must do the same.
   */
  public FragmentSignUpOtpAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonContinue, @NonNull AppCompatCheckBox checkBoxTermsOfService,
      @NonNull AppCompatCheckBox checkboxNewsletter, @NonNull FlagEditText editPhone,
      @NonNull ProgressBar progress, @NonNull ConstraintLayout registerSection,
      @NonNull BottomOffsetNestedScrollView scrollMain,
      @NonNull ConstraintLayout termsOfServiceContainer,
      @NonNull AppCompatTextView textRegisterSubtitle, @NonNull AppCompatTextView textRegisterTitle,
      @NonNull AppCompatTextView textTermOfServiceLink, @NonNull RoundedEditText textviewName,
      @NonNull RoundedEditText textviewSurname) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.checkBoxTermsOfService = checkBoxTermsOfService;
    this.checkboxNewsletter = checkboxNewsletter;
    this.editPhone = editPhone;
    this.progress = progress;
    this.registerSection = registerSection;
    this.scrollMain = scrollMain;
    this.termsOfServiceContainer = termsOfServiceContainer;
    this.textRegisterSubtitle = textRegisterSubtitle;
    this.textRegisterTitle = textRegisterTitle;
    this.textTermOfServiceLink = textTermOfServiceLink;
    this.textviewName = textviewName;
    this.textviewSurname = textviewSurname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpOtpAccountBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so that after a break it still holds the id that was not found.
    int id;
    // Every null check below exits this block with break missingId, so control goes straight to
    // the throw and the constructor is never called with a missing view.
    missingId: {
      id = R.id.button_continue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.checkBoxTermsOfService;
      AppCompatCheckBox checkBoxTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTermsOfService == null) {
        break missingId;
      }

      id = R.id.checkbox_newsletter;
      AppCompatCheckBox checkboxNewsletter = ViewBindings.findChildViewById(rootView, id);
      if (checkboxNewsletter == null) {
        break missingId;
      }

      id = R.id.editPhone;
      FlagEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.registerSection;
      // Looked up as a ConstraintLayout and stored as is, with no SectionNewAccountBinding wrapped
      // around it.
      ConstraintLayout registerSection = ViewBindings.findChildViewById(rootView, id);
      if (registerSection == null) {
        break missingId;
      }

      id = R.id.scrollMain;
      BottomOffsetNestedScrollView scrollMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollMain == null) {
        break missingId;
      }

      id = R.id.terms_of_service_container;
      ConstraintLayout termsOfServiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (termsOfServiceContainer == null) {
        break missingId;
      }

      id = R.id.textRegisterSubtitle;
      AppCompatTextView textRegisterSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textRegisterSubtitle == null) {
        break missingId;
      }

      id = R.id.textRegisterTitle;
      AppCompatTextView textRegisterTitle = ViewBindings.findChildViewById(rootView, id);
      if (textRegisterTitle == null) {
        break missingId;
      }

      id = R.id.textTermOfServiceLink;
      AppCompatTextView textTermOfServiceLink = ViewBindings.findChildViewById(rootView, id);
      if (textTermOfServiceLink == null) {
        break missingId;
      }

      id = R.id.textview_name;
      RoundedEditText textviewName = ViewBindings.findChildViewById(rootView, id);
      if (textviewName == null) {
        break missingId;
      }

      id = R.id.textview_surname;
      RoundedEditText textviewSurname = ViewBindings.findChildViewById(rootView, id);
      if (textviewSurname == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout requires the layout's top view to have that type;
      // otherwise a ClassCastException follows once all thirteen lookups have succeeded.
      return new FragmentSignUpOtpAccountBinding((ConstraintLayout) rootView, buttonContinue,
          checkBoxTermsOfService, checkboxNewsletter, editPhone, progress, registerSection,
          scrollMain, termsOfServiceContainer, textRegisterSubtitle, textRegisterTitle,
          textTermOfServiceLink, textviewName, textviewSurname);
    }
    // Turns the numeric id into its resource name. If textview_surname were missing, for example,
    // the message would show that entry name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the exception text by placing the string from StringDecoder.decode(1085) before the
    // resource name.
    throw new NullPointerException(StringDecoder.decode(1085) + missingId);
  }
}
