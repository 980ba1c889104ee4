/*
 * Holds the item_document_photo layout's views: a ConstraintLayout root and one ImageView. inflate
 * creates the layout unattached, adds it to the parent when asked, and passes it to bind. Because
 * bind needs only one lookup, it throws at once instead of using a labelled block.
 */
package com.pelreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreza.R;

import strings.StringDecoder;

public final class ItemDocumentPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView documentPhoto;

  public ItemDocumentPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView documentPhoto) {
    this.rootView = rootView;
    this.documentPhoto = documentPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the new root is returned and can be passed to bind.
    View root = inflater.inflate(R.layout.item_document_photo, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentPhotoBinding bind(@NonNull View rootView) {
    int id = R.id.document_photo;
    ImageView documentPhoto = ViewBindings.findChildViewById(rootView, id);
    // The error message is a StringDecoder prefix followed by the resource name of document_photo.
    if (documentPhoto == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decode(1648).concat(missingId));
    }

    // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
    return new ItemDocumentPhotoBinding((ConstraintLayout) rootView, documentPhoto);
  }
}
