/*
 * Holds the views of the item_eid row: an icon, a description text, a title text and a divider
 * inside a ConstraintLayout. itemContainer is the root itself, so it needs no lookup. inflate
 * creates the row unattached, optionally adds it to the parent, and hands it to bind. bind finds
 * the other four views in order and throws NullPointerException naming the first one it cannot
 * find.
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

import strings.StringDecoder;

public final class ItemEidBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconEId;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final AppCompatTextView ssoDescription;

  @NonNull
  public final AppCompatTextView textEId;

  @NonNull
  public final View viewDivider;

  /**
   * rootView and itemContainer receive the same object when built through bind.
   */
  public ItemEidBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iconEId,
      @NonNull ConstraintLayout itemContainer, @NonNull AppCompatTextView ssoDescription,
      @NonNull AppCompatTextView textEId, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.iconEId = iconEId;
    this.itemContainer = itemContainer;
    this.ssoDescription = ssoDescription;
    this.textEId = textEId;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the row itself so bind gets the right root; attaching happens just
    // below.
    View root = inflater.inflate(R.layout.item_eid, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEidBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this block with id set to the view that is absent.
    missingId: {
      id = R.id.iconEId;
      AppCompatImageView iconEId = ViewBindings.findChildViewById(rootView, id);
      if (iconEId == null) {
        break missingId;
      }

      // Reuses the root instead of searching for it. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.sso_description;
      AppCompatTextView ssoDescription = ViewBindings.findChildViewById(rootView, id);
      if (ssoDescription == null) {
        break missingId;
      }

      id = R.id.textEId;
      AppCompatTextView textEId = ViewBindings.findChildViewById(rootView, id);
      if (textEId == null) {
        break missingId;
      }

      // The divider is looked up as a plain View, so any view type with this id satisfies the
      // check.
      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemEidBinding((ConstraintLayout) rootView, iconEId, itemContainer, ssoDescription,
          textEId, viewDivider);
    }
    // Builds the error from a StringDecoder prefix plus the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(4745).concat(missingId));
  }
}
