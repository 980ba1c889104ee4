/*
 * Binds the signature-reason view, whose root must be a FrameLayout, to two groups of children.
 * One is a standard reason container with its image, tooltip image, title and value text. The
 * other is a custom reason container with its image, tooltip image and text. bind finds the nine
 * children by id in a fixed order and stops at the first missing one, throwing a
 * NullPointerException that names it. The root is cast and the binding built only when all nine
 * are present.
 */
package com.pelreza.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreza.R;

import strings.StringDecoder;

public final class ViewSignatureReasonBinding implements ViewBinding {
  /**
   * The FrameLayout passed to bind, which getRoot returns.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout containerCustomSignatureReason;

  @NonNull
  public final ConstraintLayout containerSignatureReason;

  @NonNull
  public final AppCompatImageView imageCustomSignatureReason;

  @NonNull
  public final AppCompatImageView imageCustomSignatureReasonTooltip;

  @NonNull
  public final AppCompatImageView imageSignatureReason;

  @NonNull
  public final AppCompatImageView imageSignatureReasonTooltip;

  @NonNull
  public final AppCompatTextView textSignatureCustomReason;

  @NonNull
  public final AppCompatTextView textSignatureReasonTitle;

  @NonNull
  public final AppCompatTextView textSignatureReasonValue;

  /**
   * Stores each reference as given, with no lookup or null check. Only bind verifies that the
   * views exist.
   */
  public ViewSignatureReasonBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout containerCustomSignatureReason,
      @NonNull ConstraintLayout containerSignatureReason,
      @NonNull AppCompatImageView imageCustomSignatureReason,
      @NonNull AppCompatImageView imageCustomSignatureReasonTooltip,
      @NonNull AppCompatImageView imageSignatureReason,
      @NonNull AppCompatImageView imageSignatureReasonTooltip,
      @NonNull AppCompatTextView textSignatureCustomReason,
      @NonNull AppCompatTextView textSignatureReasonTitle,
      @NonNull AppCompatTextView textSignatureReasonValue) {
    this.rootView = rootView;
    this.containerCustomSignatureReason = containerCustomSignatureReason;
    this.containerSignatureReason = containerSignatureReason;
    this.imageCustomSignatureReason = imageCustomSignatureReason;
    this.imageCustomSignatureReasonTooltip = imageCustomSignatureReasonTooltip;
    this.imageSignatureReason = imageSignatureReason;
    this.imageSignatureReasonTooltip = imageSignatureReasonTooltip;
    this.textSignatureCustomReason = textSignatureCustomReason;
    this.textSignatureReasonTitle = textSignatureReasonTitle;
    this.textSignatureReasonValue = textSignatureReasonValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSignatureReasonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Example: if imageSignatureReason is absent, the first four lookups succeed and the fifth
    // returns null. The break then leaves id equal to R.id.imageSignatureReason, and the message
    // names that id.
    missingId: {
      id = R.id.containerCustomSignatureReason;
      // A view found with this id but of another type fails with ClassCastException at the
      // assignment instead of taking the null path.
      ConstraintLayout containerCustomSignatureReason = ViewBindings.findChildViewById(rootView, id);
      if (containerCustomSignatureReason == null) {
        break missingId;
      }

      id = R.id.containerSignatureReason;
      ConstraintLayout containerSignatureReason = ViewBindings.findChildViewById(rootView, id);
      if (containerSignatureReason == null) {
        break missingId;
      }

      id = R.id.imageCustomSignatureReason;
      AppCompatImageView imageCustomSignatureReason = ViewBindings.findChildViewById(rootView, id);
      if (imageCustomSignatureReason == null) {
        break missingId;
      }

      id = R.id.imageCustomSignatureReasonTooltip;
      AppCompatImageView imageCustomSignatureReasonTooltip = ViewBindings.findChildViewById(rootView, id);
      if (imageCustomSignatureReasonTooltip == null) {
        break missingId;
      }

      id = R.id.imageSignatureReason;
      AppCompatImageView imageSignatureReason = ViewBindings.findChildViewById(rootView, id);
      if (imageSignatureReason == null) {
        break missingId;
      }

      id = R.id.imageSignatureReasonTooltip;
      AppCompatImageView imageSignatureReasonTooltip = ViewBindings.findChildViewById(rootView, id);
      if (imageSignatureReasonTooltip == null) {
        break missingId;
      }

      id = R.id.textSignatureCustomReason;
      AppCompatTextView textSignatureCustomReason = ViewBindings.findChildViewById(rootView, id);
      if (textSignatureCustomReason == null) {
        break missingId;
      }

      id = R.id.textSignatureReasonTitle;
      AppCompatTextView textSignatureReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSignatureReasonTitle == null) {
        break missingId;
      }

      id = R.id.textSignatureReasonValue;
      AppCompatTextView textSignatureReasonValue = ViewBindings.findChildViewById(rootView, id);
      if (textSignatureReasonValue == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all nine children are found. A root of another
      // type fails here with ClassCastException, not with the missing-view message.
      return new ViewSignatureReasonBinding((FrameLayout) rootView,
          containerCustomSignatureReason, containerSignatureReason, imageCustomSignatureReason,
          imageCustomSignatureReasonTooltip, imageSignatureReason, imageSignatureReasonTooltip,
          textSignatureCustomReason, textSignatureReasonTitle, textSignatureReasonValue);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The text from StringDecoder.decode(4145) is followed by the missing view's full resource
    // name.
    throw new NullPointerException(StringDecoder.decode(4145).concat(missingId));
  }
}
