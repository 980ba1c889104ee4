/*
 * Gives typed access to the root and four children of the item_participant_simple layout. inflate
 * creates the layout and passes its root to bind. bind checks the children in the order left
 * image, name, right image, subtitle, and throws a NullPointerException naming the first missing
 * one. The root is cast to ConstraintLayout and stored as both rootView and
 * itemParticipantSimpleMain.
 */
package com.pelreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreza.R;

import strings.StringTable;

public final class ItemParticipantSimpleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Alias for the root view, taken from the cast in bind rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout itemParticipantSimpleMain;

  @NonNull
  public final AppCompatImageView leftImage;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final AppCompatImageView rightImage;

  @NonNull
  public final AppCompatTextView subtitleTextView;

  public ItemParticipantSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemParticipantSimpleMain,
      @NonNull AppCompatImageView leftImage, @NonNull AppCompatTextView nameTextView,
      @NonNull AppCompatImageView rightImage, @NonNull AppCompatTextView subtitleTextView) {
    this.rootView = rootView;
    this.itemParticipantSimpleMain = itemParticipantSimpleMain;
    this.leftImage = leftImage;
    this.nameTextView = nameTextView;
    this.rightImage = rightImage;
    this.subtitleTextView = subtitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParticipantSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when asked; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_participant_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParticipantSimpleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any id is set, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout itemParticipantSimpleMain = (ConstraintLayout) rootView;

      id = R.id.left_image;
      AppCompatImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.right_image;
      AppCompatImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.subtitle_text_view;
      AppCompatTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      return new ItemParticipantSimpleBinding((ConstraintLayout) rootView,
          itemParticipantSimpleMain, leftImage, nameTextView, rightImage, subtitleTextView);
    }
    // Example: if leftImage and nameTextView are found but rightImage is not, id is
    // R.id.right_image here and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(3681).concat(missingId));
  }
}
