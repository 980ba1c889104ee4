/*
 * Holds typed references to a card-shaped toast layout's views: the card root, an inner
 * ConstraintLayout background, two ImageViews, and title and message TextViews. inflate builds the
 * layout unattached, adds it to the parent on request and passes it to bind. bind looks up each
 * child by id and either returns a binding whose fields are all non-null or throws, naming the
 * first view it could not find.
 */
package com.dortatix.documentscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dortatix.documentscanner.R;

import strings.StringDecoder;

public final class InformationToastBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout cardBackground;

  /**
   * Not looked up by id: bind assigns the root view itself, so this is the same object as
   * rootView.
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

  public InformationToastBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout cardBackground,
      @NonNull MaterialCardView fragmentBasicSuccessToast, @NonNull ImageView successToastButton,
      @NonNull ImageView successToastChecked, @NonNull TextView successToastMessage,
      @NonNull TextView successToastTitle) {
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
  public static InformationToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, is returned; with attachToParent
    // true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.information_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InformationToastBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id holds the id of the current lookup, so a break leaves it at the missing view's id.
    // card_background is checked first; if it exists but successToastMessage does not, id is
    // R.id.successToastMessage when the block exits.
    missingId: {
      id = R.id.card_background;
      ConstraintLayout cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      // The root doubles as this field; the cast requires the layout root to be a
      // MaterialCardView, otherwise a ClassCastException is thrown.
      MaterialCardView fragmentBasicSuccessToast = (MaterialCardView) rootView;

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

      return new InformationToastBinding((MaterialCardView) rootView, cardBackground,
          fragmentBasicSuccessToast, successToastButton, successToastChecked, successToastMessage,
          successToastTitle);
    }
    // Reached only by a break; the message joins the string from StringDecoder.decode with the
    // full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(3328).concat(missingId));
  }
}
