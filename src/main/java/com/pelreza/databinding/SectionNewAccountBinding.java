/*
 * Binds the new-account section layout by locating each required child under a given root view and
 * bundling them with that root, which must be a ConstraintLayout. bind checks the children one
 * after another, and the first one not found ends the search. The missing view's resource name is
 * then appended to a message from StringDecoder.decode in a NullPointerException. No inflate
 * method exists here, so the caller inflates the layout and passes its root to bind.
 */
package com.pelreza.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreza.R;
import com.pelreza.presentation.features.commonviews.RoundedEditText;

import strings.StringDecoder;

public final class SectionNewAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBoxTermsOfService;

  @NonNull
  public final AppCompatCheckBox checkboxNewsletter;

  @NonNull
  public final RoundedEditText editEmail;

  @NonNull
  public final RoundedEditText editRepeatEmail;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final ConstraintLayout termsOfServiceContainer;

  @NonNull
  public final AppCompatTextView textTermOfServiceLink;

  @NonNull
  public final ImageView warning;

  public SectionNewAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBoxTermsOfService, @NonNull AppCompatCheckBox checkboxNewsletter,
      @NonNull RoundedEditText editEmail, @NonNull RoundedEditText editRepeatEmail,
      @NonNull ConstraintLayout infoContainer, @NonNull ConstraintLayout termsOfServiceContainer,
      @NonNull AppCompatTextView textTermOfServiceLink, @NonNull ImageView warning) {
    this.rootView = rootView;
    this.checkBoxTermsOfService = checkBoxTermsOfService;
    this.checkboxNewsletter = checkboxNewsletter;
    this.editEmail = editEmail;
    this.editRepeatEmail = editRepeatEmail;
    this.infoContainer = infoContainer;
    this.termsOfServiceContainer = termsOfServiceContainer;
    this.textTermOfServiceLink = textTermOfServiceLink;
    this.warning = warning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionNewAccountBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The labeled block lets a failed lookup jump past the return with id still holding the
    // missing view's id. The checks run in a fixed order, so if several views are missing, only
    // the first is reported.
    missingId: {
      id = R.id.checkBoxTermsOfService;
      // findChildViewById searches the root's descendants. A view with this id but of another type
      // fails with ClassCastException at this assignment rather than taking the null path.
      AppCompatCheckBox checkBoxTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTermsOfService == null) {
        break missingId;
      }

      id = R.id.checkbox_newsletter;
      AppCompatCheckBox checkboxNewsletter = ViewBindings.findChildViewById(rootView, id);
      if (checkboxNewsletter == null) {
        break missingId;
      }

      id = R.id.editEmail;
      RoundedEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.editRepeatEmail;
      RoundedEditText editRepeatEmail = ViewBindings.findChildViewById(rootView, id);
      if (editRepeatEmail == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.termsOfServiceContainer;
      ConstraintLayout termsOfServiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (termsOfServiceContainer == null) {
        break missingId;
      }

      id = R.id.textTermOfServiceLink;
      AppCompatTextView textTermOfServiceLink = ViewBindings.findChildViewById(rootView, id);
      if (textTermOfServiceLink == null) {
        break missingId;
      }

      id = R.id.warning;
      ImageView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException at this point.
      return new SectionNewAccountBinding((ConstraintLayout) rootView, checkBoxTermsOfService,
          checkboxNewsletter, editEmail, editRepeatEmail, infoContainer, termsOfServiceContainer,
          textTermOfServiceLink, warning);
    }
    // getResourceName returns the full package:type/entry name for the id. It throws
    // Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the text from StringDecoder.decode(223) followed by the missing view's
    // resource name.
    throw new NullPointerException(StringDecoder.decode(223).concat(missingId));
  }
}
