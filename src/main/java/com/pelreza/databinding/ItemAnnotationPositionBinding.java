/*
 * Binds a list-item layout with an image, a text and a bottom line view under a ConstraintLayout
 * root. inflate creates the view without attaching it, attaches it to parent on request, and hands
 * it to bind. bind resolves the three children by id in order and builds the binding only when all
 * are found.
 */
package com.pelreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringTable;
import com.pelreza.R;

public final class ItemAnnotationPositionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageRadioAnnotationPosition;

  @NonNull
  public final AppCompatTextView textAnnotationPosition;

  @NonNull
  public final View viewLineBottom;

  public ItemAnnotationPositionBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatImageView imageRadioAnnotationPosition,
      @NonNull final AppCompatTextView textAnnotationPosition,
      @NonNull final View viewLineBottom) {
    this.rootView = rootView;
    this.imageRadioAnnotationPosition = imageRadioAnnotationPosition;
    this.textAnnotationPosition = textAnnotationPosition;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnnotationPositionBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent, final boolean attachToParent) {
    // With attach set to false, the item is sized using the parent's layout parameters but is not
    // added, so the caller or container decides when to add it.
    final View root = inflater.inflate(R.layout.item_annotation_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemAnnotationPositionBinding.bind(root);
  }

  @NonNull
  public static ItemAnnotationPositionBinding bind(@NonNull final View rootView) {
    int id;
    // id tracks the lookup in progress so the error path can name it; for example, a missing text
    // view leaves id at R.id.textAnnotationPosition.
    missingId: {
      id = R.id.imageRadioAnnotationPosition;
      AppCompatImageView imageRadioAnnotationPosition = ViewBindings.findChildViewById(rootView, id);
      if (imageRadioAnnotationPosition == null) {
        break missingId;
      }

      id = R.id.textAnnotationPosition;
      AppCompatTextView textAnnotationPosition = ViewBindings.findChildViewById(rootView, id);
      if (textAnnotationPosition == null) {
        break missingId;
      }

      id = R.id.viewLineBottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      // The root cast runs only here, after every child has been found.
      return new ItemAnnotationPositionBinding((ConstraintLayout) rootView,
          imageRadioAnnotationPosition, textAnnotationPosition, viewLineBottom);
    }
    // Reached only via a break, never after a successful return.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(448).concat(missingId));
  }
}
