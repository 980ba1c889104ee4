/*
 * Binds the views of the layout_workflow_section layout: a section title and control icon, an
 * interruption info icon, text and group, a recycler view, a divider and a wrapper frame. inflate
 * builds the layout, optionally adds it to a parent, and passes the root to bind. bind resolves
 * the children in a fixed order and throws a NullPointerException naming the first missing one.
 * The root is stored twice, as rootView and viewRoot, and must be a ConstraintLayout.
 */
package com.pelreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreza.R;

import strings.StringTable;

public final class LayoutWorkflowSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final AppCompatImageView interruptionInfoIcon;

  @NonNull
  public final AppCompatTextView interruptionInfoTextview;

  /**
   * A ConstraintLayout Group applies visibility and elevation to the views it references, so
   * changing it shows or hides those views together.
   */
  @NonNull
  public final Group interruptionItemGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView sectionControlIcon;

  @NonNull
  public final AppCompatTextView sectionTitle;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout viewRoot;

  @NonNull
  public final FrameLayout wrapperBox;

  public LayoutWorkflowSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerLine, @NonNull AppCompatImageView interruptionInfoIcon,
      @NonNull AppCompatTextView interruptionInfoTextview, @NonNull Group interruptionItemGroup,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatImageView sectionControlIcon,
      @NonNull AppCompatTextView sectionTitle, @NonNull ConstraintLayout viewRoot,
      @NonNull FrameLayout wrapperBox) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.interruptionInfoIcon = interruptionInfoIcon;
    this.interruptionInfoTextview = interruptionInfoTextview;
    this.interruptionItemGroup = interruptionItemGroup;
    this.recyclerView = recyclerView;
    this.sectionControlIcon = sectionControlIcon;
    this.sectionTitle = sectionTitle;
    this.viewRoot = viewRoot;
    this.wrapperBox = wrapperBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorkflowSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkflowSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView; false leaves the view detached for
    // the caller to add.
    View root = inflater.inflate(R.layout.layout_workflow_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorkflowSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.interruption_info_icon;
      AppCompatImageView interruptionInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (interruptionInfoIcon == null) {
        break missingId;
      }

      id = R.id.interruption_info_textview;
      AppCompatTextView interruptionInfoTextview = ViewBindings.findChildViewById(rootView, id);
      if (interruptionInfoTextview == null) {
        break missingId;
      }

      id = R.id.interruption_item_group;
      Group interruptionItemGroup = ViewBindings.findChildViewById(rootView, id);
      if (interruptionItemGroup == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.section_control_icon;
      AppCompatImageView sectionControlIcon = ViewBindings.findChildViewById(rootView, id);
      if (sectionControlIcon == null) {
        break missingId;
      }

      id = R.id.section_title;
      AppCompatTextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      // This cast sits between lookups but does not touch id; a root of the wrong type throws
      // ClassCastException here, but only after the first seven children are found.
      ConstraintLayout viewRoot = (ConstraintLayout) rootView;

      id = R.id.wrapper_box;
      FrameLayout wrapperBox = ViewBindings.findChildViewById(rootView, id);
      if (wrapperBox == null) {
        break missingId;
      }

      return new LayoutWorkflowSectionBinding((ConstraintLayout) rootView, dividerLine,
          interruptionInfoIcon, interruptionInfoTextview, interruptionItemGroup, recyclerView,
          sectionControlIcon, sectionTitle, viewRoot, wrapperBox);
    }
    // Example: if the seven lookups before it succeed and wrapper_box is absent, id is
    // R.id.wrapper_box and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(2105).concat(missingId));
  }
}
