/*
 * View binding for the participants layout rooted at a NestedScrollView. bind looks up six child
 * views by id in a fixed order and reuses the root as participantsFragmentScroll. It wraps the
 * legacy people view in its own LayoutPeopleBinding. If a lookup returns null, the labelled block
 * is left and later lookups are not tried. A NullPointerException then names the id that failed.
 */
package com.pelreza.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreza.R;

import strings.StringTable;

public final class FragmentParticipantsBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ComposeView addNew;

  @NonNull
  public final LinearLayout containerPeopleWorkflow;

  @NonNull
  public final AppCompatTextView participantsFragmentPeopleTextView;

  @NonNull
  public final NestedScrollView participantsFragmentScroll;

  @NonNull
  public final FrameLayout peopleContainer;

  @NonNull
  public final View peopleDivider2;

  /**
   * A nested binding rather than a view. It is built from the view found under
   * people_layout_legacy.
   */
  @NonNull
  public final LayoutPeopleBinding peopleLayoutLegacy;

  public FragmentParticipantsBinding(@NonNull NestedScrollView rootView,
      @NonNull ComposeView addNew, @NonNull LinearLayout containerPeopleWorkflow,
      @NonNull AppCompatTextView participantsFragmentPeopleTextView,
      @NonNull NestedScrollView participantsFragmentScroll, @NonNull FrameLayout peopleContainer,
      @NonNull View peopleDivider2, @NonNull LayoutPeopleBinding peopleLayoutLegacy) {
    this.rootView = rootView;
    this.addNew = addNew;
    this.containerPeopleWorkflow = containerPeopleWorkflow;
    this.participantsFragmentPeopleTextView = participantsFragmentPeopleTextView;
    this.participantsFragmentScroll = participantsFragmentScroll;
    this.peopleContainer = peopleContainer;
    this.peopleDivider2 = peopleDivider2;
    this.peopleLayoutLegacy = peopleLayoutLegacy;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParticipantsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so on break id holds the first missing one. For example, if
    // add_new is found but container_people_workflow is not, the message names
    // container_people_workflow.
    missingId: {
      id = R.id.add_new;
      ComposeView addNew = ViewBindings.findChildViewById(rootView, id);
      if (addNew == null) {
        break missingId;
      }

      id = R.id.container_people_workflow;
      LinearLayout containerPeopleWorkflow = ViewBindings.findChildViewById(rootView, id);
      if (containerPeopleWorkflow == null) {
        break missingId;
      }

      id = R.id.participants_fragment_people_text_view;
      AppCompatTextView participantsFragmentPeopleTextView = ViewBindings.findChildViewById(rootView, id);
      if (participantsFragmentPeopleTextView == null) {
        break missingId;
      }

      // The scroll field and rootView are the same object. No lookup is made, so this step can
      // never break out.
      NestedScrollView participantsFragmentScroll = (NestedScrollView) rootView;

      id = R.id.people_container;
      FrameLayout peopleContainer = ViewBindings.findChildViewById(rootView, id);
      if (peopleContainer == null) {
        break missingId;
      }

      id = R.id.people_divider2;
      // Typed as a plain View, so any view type under this id is accepted.
      View peopleDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (peopleDivider2 == null) {
        break missingId;
      }

      id = R.id.people_layout_legacy;
      View peopleLayoutLegacy = ViewBindings.findChildViewById(rootView, id);
      if (peopleLayoutLegacy == null) {
        break missingId;
      }
      // Runs only after the null check, so LayoutPeopleBinding.bind always receives a non-null
      // view.
      LayoutPeopleBinding binding_peopleLayoutLegacy = LayoutPeopleBinding.bind(peopleLayoutLegacy);

      return new FragmentParticipantsBinding((NestedScrollView) rootView, addNew,
          containerPeopleWorkflow, participantsFragmentPeopleTextView, participantsFragmentScroll,
          peopleContainer, peopleDivider2, binding_peopleLayoutLegacy);
    }
    // Converts the numeric id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(2748).concat(missingId));
  }
}
