/*
 * Holds typed references to the views of one layout whose root is a CoordinatorLayout. The class
 * has no inflate method, so the root must already exist when bind is called. bind looks up nine
 * children by id in field order. It then either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.pelreza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreza.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import strings.StringTable;

public final class FragmentAnnotationPositionBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton buttonSave;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout containerExpanded;

  @NonNull
  public final RecyclerView recyclerviewAnnotationPosition;

  @NonNull
  public final AppCompatTextView textIdentityConfirmed;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final View viewLineBottom;

  /**
   * Takes the views as found. rootView here is the CoordinatorLayout root itself, not one of the
   * looked-up children.
   */
  public FragmentAnnotationPositionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialButton buttonSave,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ConstraintLayout containerExpanded,
      @NonNull RecyclerView recyclerviewAnnotationPosition,
      @NonNull AppCompatTextView textIdentityConfirmed, @NonNull MaterialToolbar toolbar,
      @NonNull View toolbarDivider, @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonSave = buttonSave;
    this.collapsingToolbar = collapsingToolbar;
    this.containerExpanded = containerExpanded;
    this.recyclerviewAnnotationPosition = recyclerviewAnnotationPosition;
    this.textIdentityConfirmed = textIdentityConfirmed;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.viewLineBottom = viewLineBottom;
  }

  /**
   * Returns the CoordinatorLayout type, narrower than the View that ViewBinding declares, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup writes its id before searching, so when a result is null the labelled block is
   * left with id naming that view. findChildViewById searches below rootView rather than rootView
   * itself.
   */
  @NonNull
  public static FragmentAnnotationPositionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.containerExpanded;
      ConstraintLayout containerExpanded = ViewBindings.findChildViewById(rootView, id);
      if (containerExpanded == null) {
        break missingId;
      }

      id = R.id.recyclerviewAnnotationPosition;
      RecyclerView recyclerviewAnnotationPosition = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAnnotationPosition == null) {
        break missingId;
      }

      id = R.id.textIdentityConfirmed;
      AppCompatTextView textIdentityConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (textIdentityConfirmed == null) {
        break missingId;
      }

      // toolbar is typed MaterialToolbar here, so the view with this id must be that class, or the
      // assignment fails with ClassCastException.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_divider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.viewLineBottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      // Only reached when all nine lookups returned non-null. The root cast requires rootView to
      // be a CoordinatorLayout.
      return new FragmentAnnotationPositionBinding((CoordinatorLayout) rootView, appBar, buttonSave,
          collapsingToolbar, containerExpanded, recyclerviewAnnotationPosition,
          textIdentityConfirmed, toolbar, toolbarDivider, viewLineBottom);
    }
    // Example: a layout without viewLineBottom passes the first eight lookups and breaks at the
    // ninth with id set to R.id.viewLineBottom. The exception then carries that resource name
    // appended to a StringTable message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.getString(3020).concat(resourceName));
  }
}
