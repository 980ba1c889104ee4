/*
 * Holds typed references to the views of the item_participant layout so callers can reach them
 * without repeated lookups. inflate builds the layout and hands its root to bind. bind finds each
 * required child by id and throws a NullPointerException naming the first one it cannot find;
 * otherwise it builds the binding with all references. The root is exposed twice, as rootView and
 * itemParticipantMainLayout, and must be a ConstraintLayout or the casts in bind throw.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreza.R;

import strings.StringTable;

public final class ItemParticipantBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by looking up a child.
   */
  @NonNull
  public final ConstraintLayout itemParticipantMainLayout;

  @NonNull
  public final AppCompatImageView participantItemActionImageView;

  @NonNull
  public final AppCompatImageView participantItemIconImageView;

  @NonNull
  public final AppCompatTextView participantItemNameTextView;

  @NonNull
  public final AppCompatTextView participantItemOwnerTextView;

  @NonNull
  public final View participantItemSeparatorView;

  @NonNull
  public final AppCompatTextView participantItemStatusTextView;

  @NonNull
  public final View popupAnchor;

  @NonNull
  public final AppCompatImageView textViewOptions;

  /**
   * Only stores the references and does no lookup or null check; bind is the path that verifies
   * each view exists before calling it.
   */
  public ItemParticipantBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull ConstraintLayout itemParticipantMainLayout,
      @NonNull AppCompatImageView participantItemActionImageView,
      @NonNull AppCompatImageView participantItemIconImageView,
      @NonNull AppCompatTextView participantItemNameTextView,
      @NonNull AppCompatTextView participantItemOwnerTextView,
      @NonNull View participantItemSeparatorView,
      @NonNull AppCompatTextView participantItemStatusTextView, @NonNull View popupAnchor,
      @NonNull AppCompatImageView textViewOptions) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.itemParticipantMainLayout = itemParticipantMainLayout;
    this.participantItemActionImageView = participantItemActionImageView;
    this.participantItemIconImageView = participantItemIconImageView;
    this.participantItemNameTextView = participantItemNameTextView;
    this.participantItemOwnerTextView = participantItemOwnerTextView;
    this.participantItemSeparatorView = participantItemSeparatorView;
    this.participantItemStatusTextView = participantItemStatusTextView;
    this.popupAnchor = popupAnchor;
    this.textViewOptions = textViewOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout parameters, then adds the
    // view below when asked. With attachToParent true, parent must not be null, because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.item_participant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParticipantBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so after a break it names the view that was
    // missing.
    int id;
    // A failed lookup breaks out of this labeled block and falls through to the throw; reaching
    // the return means every view was found.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The main layout is the root itself, so it needs no lookup or null check; a root of another
      // type throws ClassCastException here.
      ConstraintLayout itemParticipantMainLayout = (ConstraintLayout) rootView;

      id = R.id.participant_item_action_image_view;
      AppCompatImageView participantItemActionImageView = ViewBindings.findChildViewById(rootView, id);
      if (participantItemActionImageView == null) {
        break missingId;
      }

      id = R.id.participant_item_icon_image_view;
      AppCompatImageView participantItemIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (participantItemIconImageView == null) {
        break missingId;
      }

      id = R.id.participant_item_name_text_view;
      AppCompatTextView participantItemNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (participantItemNameTextView == null) {
        break missingId;
      }

      id = R.id.participant_item_owner_text_view;
      AppCompatTextView participantItemOwnerTextView = ViewBindings.findChildViewById(rootView, id);
      if (participantItemOwnerTextView == null) {
        break missingId;
      }

      id = R.id.participant_item_separator_view;
      View participantItemSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (participantItemSeparatorView == null) {
        break missingId;
      }

      id = R.id.participant_item_status_text_view;
      AppCompatTextView participantItemStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (participantItemStatusTextView == null) {
        break missingId;
      }

      id = R.id.popup_anchor;
      View popupAnchor = ViewBindings.findChildViewById(rootView, id);
      if (popupAnchor == null) {
        break missingId;
      }

      id = R.id.text_view_options;
      AppCompatImageView textViewOptions = ViewBindings.findChildViewById(rootView, id);
      if (textViewOptions == null) {
        break missingId;
      }

      return new ItemParticipantBinding((ConstraintLayout) rootView, guideline,
          itemParticipantMainLayout, participantItemActionImageView, participantItemIconImageView,
          participantItemNameTextView, participantItemOwnerTextView, participantItemSeparatorView,
          participantItemStatusTextView, popupAnchor, textViewOptions);
    }
    // Example: if the guideline through the name text view are found but the owner text view is
    // not, id still holds R.id.participant_item_owner_text_view, and getResourceName turns it into
    // the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the block stops at the first break; the
    // message is the StringTable entry with that name appended.
    throw new NullPointerException(StringTable.get(3435).concat(missingId));
  }
}
