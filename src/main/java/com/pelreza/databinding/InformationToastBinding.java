/*
 * Binds a toast-style card layout whose root is a MaterialCardView holding a background layout,
 * two images and two text views. inflate creates the layout detached from parent, adds it only
 * when asked, and then passes the root to bind. bind finds each child by id, stops at the first
 * one missing and throws with its resource name; otherwise it builds the binding with the root
 * stored twice, as rootView and as fragmentBasicSuccessToast.
 */
package com.pelreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringTable;
import com.pelreza.R;
import com.google.android.material.card.MaterialCardView;

public final class InformationToastBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout cardBackground;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final MaterialCardView fragmentBasicSuccessToast;

  @NonNull
  public final ImageView successToastButton;

  @NonNull
  public final ImageView successToastChecked;

  @NonNull
  public final TextView successToastMessage;

  @NonNull
  public final TextView successToastTitle;

  public InformationToastBinding(@NonNull final MaterialCardView rootView,
      @NonNull final ConstraintLayout cardBackground,
      @NonNull final MaterialCardView fragmentBasicSuccessToast,
      @NonNull final ImageView successToastButton, @NonNull final ImageView successToastChecked,
      @NonNull final TextView successToastMessage, @NonNull final TextView successToastTitle) {
    this.rootView = rootView;
    this.cardBackground = cardBackground;
    this.fragmentBasicSuccessToast = fragmentBasicSuccessToast;
    this.successToastButton = successToastButton;
    this.successToastChecked = successToastChecked;
    this.successToastMessage = successToastMessage;
    this.successToastTitle = successToastTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InformationToastBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent, final boolean attachToParent) {
    // Passing attach as false makes inflate return the card instead of the parent; the parent must
    // be non-null here, since it supplies layout parameters and may also receive the view.
    final View root = inflater.inflate(R.layout.information_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return InformationToastBinding.bind(root);
  }

  @NonNull
  public static InformationToastBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.card_background;
      ConstraintLayout cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      // The root cast comes before the remaining lookups, so a root of another type throws
      // ClassCastException even when children are missing.
      MaterialCardView fragmentBasicSuccessToast = (MaterialCardView) rootView;

      // From here on the lookups run in order, and the first null one ends the block with id still
      // naming it.
      id = R.id.successToastButton;
      ImageView successToastButton = ViewBindings.findChildViewById(rootView, id);
      if (successToastButton == null) {
        break missingId;
      }

      id = R.id.successToastChecked;
      ImageView successToastChecked = ViewBindings.findChildViewById(rootView, id);
      if (successToastChecked == null) {
        break missingId;
      }

      id = R.id.successToastMessage;
      TextView successToastMessage = ViewBindings.findChildViewById(rootView, id);
      if (successToastMessage == null) {
        break missingId;
      }

      id = R.id.successToastTitle;
      TextView successToastTitle = ViewBindings.findChildViewById(rootView, id);
      if (successToastTitle == null) {
        break missingId;
      }

      // Reached only when all five child lookups have returned views.
      return new InformationToastBinding((MaterialCardView) rootView, cardBackground,
          fragmentBasicSuccessToast, successToastButton, successToastChecked, successToastMessage,
          successToastTitle);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    // Reached only via a break, and the message is a looked-up prefix followed by the missing
    // view's full resource name.
    throw new NullPointerException(StringTable.get(457).concat(missingId));
  }
}
