/*
 * Binds the signing-action item layout and exposes its root ConstraintLayout twice. rootView_ is
 * what getRoot returns, and rootView refers to the same object; both come from the view passed to
 * bind. bind casts the root first, then looks up four children in order and throws a
 * NullPointerException naming the first missing id.
 */
package com.pelreza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreza.R;

import strings.StringDecoder;

public final class ViewItemSignActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView_;

  /**
   * Same object as rootView_, because bind passes the root view for both parameters.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView signingActionDescription;

  @NonNull
  public final AppCompatTextView signingActionHeader;

  @NonNull
  public final AppCompatImageView signingActionHeaderIcon;

  @NonNull
  public final AppCompatImageView signingActionRadioButton;

  public ViewItemSignActionBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView signingActionDescription,
      @NonNull AppCompatTextView signingActionHeader,
      @NonNull AppCompatImageView signingActionHeaderIcon,
      @NonNull AppCompatImageView signingActionRadioButton) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.signingActionDescription = signingActionDescription;
    this.signingActionHeader = signingActionHeader;
    this.signingActionHeaderIcon = signingActionHeaderIcon;
    this.signingActionRadioButton = signingActionRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewItemSignActionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Casting before any lookup means a root that is not a ConstraintLayout fails at once with
      // ClassCastException.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.signing_action_description;
      AppCompatTextView signingActionDescription = ViewBindings.findChildViewById(rootView, id);
      if (signingActionDescription == null) {
        break missingId;
      }

      id = R.id.signing_action_header;
      AppCompatTextView signingActionHeader = ViewBindings.findChildViewById(rootView, id);
      if (signingActionHeader == null) {
        break missingId;
      }

      id = R.id.signing_action_header_icon;
      AppCompatImageView signingActionHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (signingActionHeaderIcon == null) {
        break missingId;
      }

      id = R.id.signing_action_radio_button;
      AppCompatImageView signingActionRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (signingActionRadioButton == null) {
        break missingId;
      }

      // The cast parameter becomes rootView_, which getRoot returns, and the local rootView_
      // becomes the rootView field. Both are the same view, so their order has no effect.
      return new ViewItemSignActionBinding((ConstraintLayout) rootView, rootView_,
          signingActionDescription, signingActionHeader, signingActionHeaderIcon,
          signingActionRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the text from StringDecoder.decode(3040) followed by the resource name of the
    // missing child.
    throw new NullPointerException(StringDecoder.decode(3040).concat(missingId));
  }
}
