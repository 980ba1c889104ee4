/*
 * Holds the views of the item_country row: a FrameLayout root wrapping a ConstraintLayout
 * container with a flag image and a name text. inflate creates the row unattached, optionally adds
 * it to the parent, and passes it to bind. bind looks up the three children by id in order and
 * throws NullPointerException naming the first one it cannot find.
 */
package com.pelreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreza.R;

import strings.StringDecoder;

public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout containerItem;

  @NonNull
  public final AppCompatImageView imageCountryFlag;

  @NonNull
  public final AppCompatTextView textCountryName;

  /**
   * Stores the references that bind found; the root and containerItem are separate views here.
   */
  public ItemCountryBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout containerItem, @NonNull AppCompatImageView imageCountryFlag,
      @NonNull AppCompatTextView textCountryName) {
    this.rootView = rootView;
    this.containerItem = containerItem;
    this.imageCountryFlag = imageCountryFlag;
    this.textCountryName = textCountryName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflated root, not the parent, is returned for bind.
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block leaves id holding the first id that failed, which the code after the
    // block reports.
    missingId: {
      id = R.id.containerItem;
      ConstraintLayout containerItem = ViewBindings.findChildViewById(rootView, id);
      if (containerItem == null) {
        break missingId;
      }

      id = R.id.imageCountryFlag;
      AppCompatImageView imageCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (imageCountryFlag == null) {
        break missingId;
      }

      id = R.id.textCountryName;
      AppCompatTextView textCountryName = ViewBindings.findChildViewById(rootView, id);
      if (textCountryName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a FrameLayout.
      return new ItemCountryBinding((FrameLayout) rootView, containerItem, imageCountryFlag,
          textCountryName);
    }
    // Reports the missing view by resource name, prefixed with a StringDecoder string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(2666).concat(missingId));
  }
}
