/*
 * Holds direct references to the views of the activity_authenticator layout, so callers avoid
 * repeated id lookups. inflate() creates the hierarchy and passes its root to bind(), which looks
 * up fifteen children by id and then calls the constructor; the root serves as both rootView and
 * parentLayout. If any lookup fails, bind() throws a NullPointerException that names the missing
 * resource, so a constructed binding holds every view.
 */
package com.pelreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreza.R;
import com.pelreza.presentation.features.commonviews.error_view.InformationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import strings.StringTable;

public final class ActivityAuthenticatorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonNegative;

  @NonNull
  public final MaterialButton buttonPositive;

  @NonNull
  public final FrameLayout codeBox;

  @NonNull
  public final ProgressBar codeProgress;

  @NonNull
  public final InformationView errorView;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final AppCompatImageView iconFaceId;

  @NonNull
  public final AppCompatImageView iconFingerprint;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View line1;

  /**
   * Same object as rootView, cast to ConstraintLayout; it gets no lookup of its own.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatImageView progressComplete;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView verificationCode;

  public ActivityAuthenticatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonNegative, @NonNull MaterialButton buttonPositive,
      @NonNull FrameLayout codeBox, @NonNull ProgressBar codeProgress,
      @NonNull InformationView errorView, @NonNull AppCompatImageView headerImage,
      @NonNull AppCompatImageView iconFaceId, @NonNull AppCompatImageView iconFingerprint,
      @NonNull View line1, @NonNull ConstraintLayout parentLayout, @NonNull ProgressBar progress,
      @NonNull AppCompatImageView progressComplete, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView title, @NonNull MaterialToolbar toolbar,
      @NonNull AppCompatTextView verificationCode) {
    this.rootView = rootView;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.codeBox = codeBox;
    this.codeProgress = codeProgress;
    this.errorView = errorView;
    this.headerImage = headerImage;
    this.iconFaceId = iconFaceId;
    this.iconFingerprint = iconFingerprint;
    this.line1 = line1;
    this.parentLayout = parentLayout;
    this.progress = progress;
    this.progressComplete = progressComplete;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
    this.verificationCode = verificationCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated root, which is also the parentLayout field.
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout parameters are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root afterwards, so a given parent still
    // supplies layout parameters; attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_authenticator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of an inflated activity_authenticator hierarchy; the lookups search below it,
   * and the root must be a ConstraintLayout or the casts throw ClassCastException.
   */
  @NonNull
  public static ActivityAuthenticatorBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.button_negative;
      // The lookups run one at a time, so only the first missing view in this sequence is
      // reported, even when several are absent.
      MaterialButton buttonNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.button_positive;
      MaterialButton buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.code_box;
      FrameLayout codeBox = ViewBindings.findChildViewById(rootView, id);
      if (codeBox == null) {
        break missingId;
      }

      id = R.id.code_progress;
      ProgressBar codeProgress = ViewBindings.findChildViewById(rootView, id);
      if (codeProgress == null) {
        break missingId;
      }

      id = R.id.errorView;
      InformationView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.headerImage;
      AppCompatImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.icon_face_id;
      AppCompatImageView iconFaceId = ViewBindings.findChildViewById(rootView, id);
      if (iconFaceId == null) {
        break missingId;
      }

      id = R.id.icon_fingerprint;
      AppCompatImageView iconFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (iconFingerprint == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // Unlike the other views, this one cannot be missing, because it is the root passed in.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_complete;
      AppCompatImageView progressComplete = ViewBindings.findChildViewById(rootView, id);
      if (progressComplete == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.verification_code;
      AppCompatTextView verificationCode = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; rootView and parentLayout are passed as
      // the same instance.
      return new ActivityAuthenticatorBinding((ConstraintLayout) rootView, buttonNegative,
          buttonPositive, codeBox, codeProgress, errorView, headerImage, iconFaceId, iconFingerprint,
          line1, parentLayout, progress, progressComplete, subtitle, title, toolbar,
          verificationCode);
    }
    // id still holds the identifier of the failed lookup; getResourceName expands it to the full
    // resource name and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a string-table entry followed by that resource name, so the exception text
    // identifies the view the layout lacks.
    throw new NullPointerException(StringTable.get(1277).concat(missingId));
  }
}
