/*
 * Binds a ConstraintLayout-rooted view tree to three typed children, an image view and two text
 * views. It either inflates R.layout.dashboard_item_empty through inflate or wraps an existing
 * root through bind. Because inflate always ends in bind, both paths run the same id lookups and
 * raise the same NullPointerException when one of the three ids is absent.
 */
package com.pelreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreza.R;

import strings.StringTable;

public final class DashboardItemEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView dashboardEmptyImage;

  @NonNull
  public final AppCompatTextView dashboardEmptyText;

  @NonNull
  public final AppCompatTextView textUploadLink;

  public DashboardItemEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView dashboardEmptyImage,
      @NonNull AppCompatTextView dashboardEmptyText, @NonNull AppCompatTextView textUploadLink) {
    this.rootView = rootView;
    this.dashboardEmptyImage = dashboardEmptyImage;
    this.dashboardEmptyText = dashboardEmptyText;
    this.textUploadLink = textUploadLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent supplies the root's layout params while
    // the caller's flag alone decides whether the root is added.
    View root = inflater.inflate(R.layout.dashboard_item_empty, parent, false);
    // Adding happens before bind runs, so if a child id is missing the root is already inside
    // parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardItemEmptyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.dashboard_empty_image;
      AppCompatImageView dashboardEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (dashboardEmptyImage == null) {
        break missingId;
      }

      id = R.id.dashboard_empty_text;
      AppCompatTextView dashboardEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (dashboardEmptyText == null) {
        break missingId;
      }

      id = R.id.textUploadLink;
      AppCompatTextView textUploadLink = ViewBindings.findChildViewById(rootView, id);
      if (textUploadLink == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout comes after the three lookups, so a root of
      // another type raises ClassCastException only once all children were found.
      return new DashboardItemEmptyBinding((ConstraintLayout) rootView, dashboardEmptyImage,
          dashboardEmptyText, textUploadLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Index 1596 selects the message prefix; the appended name is that of the id assigned last,
    // which is the missing one.
    throw new NullPointerException(StringTable.get(1596).concat(missingId));
  }
}
