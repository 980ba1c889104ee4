/*
 * Wraps a RecyclerView and a divider under a ConstraintLayout root. It offers only bind, which
 * looks up both children and throws a NullPointerException naming the first missing one. It then
 * casts the given root to ConstraintLayout.
 */
package com.pelreza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreza.R;

import strings.StringTable;

public final class LayoutPeopleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView documentViewFragmentPeopleRecyclerView;

  @NonNull
  public final View peopleDivider;

  public LayoutPeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView documentViewFragmentPeopleRecyclerView, @NonNull View peopleDivider) {
    this.rootView = rootView;
    this.documentViewFragmentPeopleRecyclerView = documentViewFragmentPeopleRecyclerView;
    this.peopleDivider = peopleDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeopleBinding bind(@NonNull View rootView) {
    int id;
    // The recycler view is checked first, so when both views are missing the message names the
    // recycler view's id.
    missingId: {
      id = R.id.document_view_fragment_people_recycler_view;
      RecyclerView documentViewFragmentPeopleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (documentViewFragmentPeopleRecyclerView == null) {
        break missingId;
      }

      id = R.id.people_divider;
      View peopleDivider = ViewBindings.findChildViewById(rootView, id);
      if (peopleDivider == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // wrong root type could throw ClassCastException.
      return new LayoutPeopleBinding((ConstraintLayout) rootView,
          documentViewFragmentPeopleRecyclerView, peopleDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(3908).concat(missingId));
  }
}
