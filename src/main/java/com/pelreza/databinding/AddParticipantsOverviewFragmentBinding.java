/*
 * View binding for the add-participants overview fragment layout, holding direct references to the
 * root ConstraintLayout and ten child views. bind resolves each child by id from the given root in
 * a fixed order and builds the binding only when all of them are found. The first missing id jumps
 * out of the labeled block and becomes a NullPointerException naming that resource. The binding
 * keeps no state beyond these final view references.
 */
package com.pelreza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreza.R;
import com.pelreza.presentation.features.commonviews.PelrezaNavigationView;
import com.pelreza.presentation.features.commonviews.RoundedEditText;
import com.pelreza.utils.CustomNestedScrollView;

import app.strings.StringTable;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot().
 */
public final class AddParticipantsOverviewFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomNestedScrollView addParticipantOverviewFragmentScroll;

  @NonNull
  public final ComposeView addParticipantsOverviewFragmentAddParticipants;

  @NonNull
  public final Group addParticipantsOverviewFragmentMessageGroup;

  @NonNull
  public final RoundedEditText addParticipantsOverviewFragmentMessageRoundedEditText;

  @NonNull
  public final AppCompatTextView addParticipantsOverviewFragmentMessageTextView;

  @NonNull
  public final RecyclerView addParticipantsOverviewFragmentParticipantsRecyclerView;

  @NonNull
  public final ConstraintLayout addParticipantsOverviewFragmentScrollBodyLayout;

  @NonNull
  public final PelrezaNavigationView bottomNavigation;

  @NonNull
  public final View dividerPeopleBottom;

  @NonNull
  public final View dividerPeopleTop;

  /**
   * The constructor only stores the references; lookups and null checks are done in bind.
   */
  public AddParticipantsOverviewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomNestedScrollView addParticipantOverviewFragmentScroll,
      @NonNull ComposeView addParticipantsOverviewFragmentAddParticipants,
      @NonNull Group addParticipantsOverviewFragmentMessageGroup,
      @NonNull RoundedEditText addParticipantsOverviewFragmentMessageRoundedEditText,
      @NonNull AppCompatTextView addParticipantsOverviewFragmentMessageTextView,
      @NonNull RecyclerView addParticipantsOverviewFragmentParticipantsRecyclerView,
      @NonNull ConstraintLayout addParticipantsOverviewFragmentScrollBodyLayout,
      @NonNull PelrezaNavigationView bottomNavigation, @NonNull View dividerPeopleBottom,
      @NonNull View dividerPeopleTop) {
    this.rootView = rootView;
    this.addParticipantOverviewFragmentScroll = addParticipantOverviewFragmentScroll;
    this.addParticipantsOverviewFragmentAddParticipants = addParticipantsOverviewFragmentAddParticipants;
    this.addParticipantsOverviewFragmentMessageGroup = addParticipantsOverviewFragmentMessageGroup;
    this.addParticipantsOverviewFragmentMessageRoundedEditText = addParticipantsOverviewFragmentMessageRoundedEditText;
    this.addParticipantsOverviewFragmentMessageTextView = addParticipantsOverviewFragmentMessageTextView;
    this.addParticipantsOverviewFragmentParticipantsRecyclerView = addParticipantsOverviewFragmentParticipantsRecyclerView;
    this.addParticipantsOverviewFragmentScrollBodyLayout = addParticipantsOverviewFragmentScrollBodyLayout;
    this.bottomNavigation = bottomNavigation;
    this.dividerPeopleBottom = dividerPeopleBottom;
    this.dividerPeopleTop = dividerPeopleTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to the constructor, which bind takes from its argument.
    return rootView;
  }

  @NonNull
  public static AddParticipantsOverviewFragmentBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was missing.
    int id;
    // Each lookup breaks out of this labeled block on null, and reaching the end returns the
    // binding, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.add_participant_overview_fragment_scroll;
      // Looks the id up under rootView; the result takes the local variable's type, so a view of
      // another class with this id fails with ClassCastException.
      CustomNestedScrollView addParticipantOverviewFragmentScroll = ViewBindings.findChildViewById(rootView, id);
      if (addParticipantOverviewFragmentScroll == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so if several views are missing, only the first in this
      // order is reported.
      id = R.id.add_participants_overview_fragment_add_participants;
      ComposeView addParticipantsOverviewFragmentAddParticipants = ViewBindings.findChildViewById(rootView, id);
      if (addParticipantsOverviewFragmentAddParticipants == null) {
        break missingId;
      }

      id = R.id.add_participants_overview_fragment_message_group;
      Group addParticipantsOverviewFragmentMessageGroup = ViewBindings.findChildViewById(rootView, id);
      if (addParticipantsOverviewFragmentMessageGroup == null) {
        break missingId;
      }

      id = R.id.add_participants_overview_fragment_message_rounded_edit_text;
      RoundedEditText addParticipantsOverviewFragmentMessageRoundedEditText = ViewBindings.findChildViewById(rootView, id);
      if (addParticipantsOverviewFragmentMessageRoundedEditText == null) {
        break missingId;
      }

      id = R.id.add_participants_overview_fragment_message_text_view;
      AppCompatTextView addParticipantsOverviewFragmentMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (addParticipantsOverviewFragmentMessageTextView == null) {
        break missingId;
      }

      id = R.id.add_participants_overview_fragment_participants_recycler_view;
      RecyclerView addParticipantsOverviewFragmentParticipantsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addParticipantsOverviewFragmentParticipantsRecyclerView == null) {
        break missingId;
      }

      id = R.id.add_participants_overview_fragment_scroll_body_layout;
      ConstraintLayout addParticipantsOverviewFragmentScrollBodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (addParticipantsOverviewFragmentScrollBodyLayout == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      PelrezaNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.divider_people_bottom;
      // The dividers are typed as plain View, so a view of any class with these ids is accepted.
      View dividerPeopleBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerPeopleBottom == null) {
        break missingId;
      }

      id = R.id.divider_people_top;
      View dividerPeopleTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerPeopleTop == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so bind throws ClassCastException for a root of
      // another type even when every child is found.
      return new AddParticipantsOverviewFragmentBinding((ConstraintLayout) rootView,
          addParticipantOverviewFragmentScroll, addParticipantsOverviewFragmentAddParticipants,
          addParticipantsOverviewFragmentMessageGroup,
          addParticipantsOverviewFragmentMessageRoundedEditText,
          addParticipantsOverviewFragmentMessageTextView,
          addParticipantsOverviewFragmentParticipantsRecyclerView,
          addParticipantsOverviewFragmentScrollBodyLayout, bottomNavigation, dividerPeopleBottom,
          dividerPeopleTop);
    }
    // getResourceName gives the full package:type/entry name of the missing id, which is appended
    // to a message from the string table.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException(StringTable.getString(562).concat(missingId));
  }
}
