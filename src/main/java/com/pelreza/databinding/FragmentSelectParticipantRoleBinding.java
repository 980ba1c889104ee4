/*
 * Holds references to a delete-forbidden message, a delete button, a top divider and a
 * RecyclerView under a ConstraintLayout root. bind looks the four children up by id in that order.
 * The first missing one ends the search and is named in a NullPointerException, so a layout
 * missing several views reports only the earliest. When all four are found, the root is cast to
 * ConstraintLayout and the holder is built.
 */
package com.pelreza.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreza.R;
import com.google.android.material.button.MaterialButton;

import strings.StringTable;

public final class FragmentSelectParticipantRoleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView deleteForbiddenMessage;

  @NonNull
  public final MaterialButton deleteParticipant;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the views as given, without any checks of its own.
   */
  public FragmentSelectParticipantRoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deleteForbiddenMessage, @NonNull MaterialButton deleteParticipant,
      @NonNull View dividerTop, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.deleteForbiddenMessage = deleteForbiddenMessage;
    this.deleteParticipant = deleteParticipant;
    this.dividerTop = dividerTop;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectParticipantRoleBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Each break leaves the block with id still set to the failed lookup, and the code after the
    // block uses it for the message.
    missingId: {
      id = R.id.delete_forbidden_message;
      TextView deleteForbiddenMessage = ViewBindings.findChildViewById(rootView, id);
      if (deleteForbiddenMessage == null) {
        break missingId;
      }

      id = R.id.delete_participant;
      // The assignment casts the found view to MaterialButton, so a view of another class at this
      // id throws ClassCastException rather than the named exception.
      MaterialButton deleteParticipant = ViewBindings.findChildViewById(rootView, id);
      if (deleteParticipant == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentSelectParticipantRoleBinding((ConstraintLayout) rootView,
          deleteForbiddenMessage, deleteParticipant, dividerTop, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(902).concat(missingId));
  }
}
