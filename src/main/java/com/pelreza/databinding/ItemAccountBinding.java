/*
 * Holds the views of the item_account layout. inflate creates the layout unattached, optionally
 * adds it to the parent, and passes it to bind. bind looks up each child by id in a fixed order
 * and builds the holder. At the first missing child it leaves the labelled block with id set to
 * that child's resource id, then throws NullPointerException with a StringDecoder prefix followed
 * by the resource name. itemAccountFrame is the root view itself, so it needs no lookup.
 */
package com.pelreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreza.R;

import strings.StringDecoder;

public final class ItemAccountBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Barrier avatarBarrier;

  @NonNull
  public final AppCompatTextView itemAccountEmail;

  @NonNull
  public final FrameLayout itemAccountFrame;

  @NonNull
  public final AppCompatTextView itemAccountUser;

  @NonNull
  public final TextView itemAvatar;

  @NonNull
  public final FrameLayout itemAvatarNewAccount;

  @NonNull
  public final ImageView itemCheckbox;

  @NonNull
  public final ConstraintLayout parentContainer;

  /**
   * Only stores references; bind is the path that guarantees every argument was found.
   */
  public ItemAccountBinding(@NonNull FrameLayout rootView, @NonNull Barrier avatarBarrier,
      @NonNull AppCompatTextView itemAccountEmail, @NonNull FrameLayout itemAccountFrame,
      @NonNull AppCompatTextView itemAccountUser, @NonNull TextView itemAvatar,
      @NonNull FrameLayout itemAvatarNewAccount, @NonNull ImageView itemCheckbox,
      @NonNull ConstraintLayout parentContainer) {
    this.rootView = rootView;
    this.avatarBarrier = avatarBarrier;
    this.itemAccountEmail = itemAccountEmail;
    this.itemAccountFrame = itemAccountFrame;
    this.itemAccountUser = itemAccountUser;
    this.itemAvatar = itemAvatar;
    this.itemAvatarNewAccount = itemAvatarNewAccount;
    this.itemCheckbox = itemCheckbox;
    this.parentContainer = parentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root, not the parent, which is what bind needs.
    // Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.item_account, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup one exit, with id still holding the id of the
    // missing view.
    missingId: {
      id = R.id.avatarBarrier;
      Barrier avatarBarrier = ViewBindings.findChildViewById(rootView, id);
      if (avatarBarrier == null) {
        break missingId;
      }

      id = R.id.item_account_email;
      AppCompatTextView itemAccountEmail = ViewBindings.findChildViewById(rootView, id);
      if (itemAccountEmail == null) {
        break missingId;
      }

      // Shares the same FrameLayout as rootView. The cast throws ClassCastException if the layout
      // root is another type.
      FrameLayout itemAccountFrame = (FrameLayout) rootView;

      id = R.id.item_account_user;
      AppCompatTextView itemAccountUser = ViewBindings.findChildViewById(rootView, id);
      if (itemAccountUser == null) {
        break missingId;
      }

      id = R.id.itemAvatar;
      TextView itemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.itemAvatarNewAccount;
      FrameLayout itemAvatarNewAccount = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatarNewAccount == null) {
        break missingId;
      }

      id = R.id.itemCheckbox;
      ImageView itemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckbox == null) {
        break missingId;
      }

      id = R.id.parentContainer;
      ConstraintLayout parentContainer = ViewBindings.findChildViewById(rootView, id);
      if (parentContainer == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new ItemAccountBinding((FrameLayout) rootView, avatarBarrier, itemAccountEmail,
          itemAccountFrame, itemAccountUser, itemAvatar, itemAvatarNewAccount, itemCheckbox,
          parentContainer);
    }
    // getResourceName turns the numeric id into its full resource name so the error names the view
    // that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(4568).concat(missingId));
  }
}
