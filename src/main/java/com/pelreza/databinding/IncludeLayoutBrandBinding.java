/*
 * Binds a brand layout made of a FrameLayout container, an image and a text view under a
 * ConstraintLayout root. bind looks up the three children by id, stops at the first one missing,
 * and throws with its resource name. When all are found, the root is passed in twice, once as
 * rootView and once as documentOverviewFragmentBrandLayout.
 */
package com.pelreza.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringTable;
import com.pelreza.R;

public final class IncludeLayoutBrandBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout brandContainer;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final ConstraintLayout documentOverviewFragmentBrandLayout;

  @NonNull
  public final AppCompatImageView fragmentBasicExpandedBrandImageView;

  @NonNull
  public final AppCompatTextView fragmentBasicExpandedSharedWithYouByTextView;

  public IncludeLayoutBrandBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final FrameLayout brandContainer,
      @NonNull final ConstraintLayout documentOverviewFragmentBrandLayout,
      @NonNull final AppCompatImageView fragmentBasicExpandedBrandImageView,
      @NonNull final AppCompatTextView fragmentBasicExpandedSharedWithYouByTextView) {
    this.rootView = rootView;
    this.brandContainer = brandContainer;
    this.documentOverviewFragmentBrandLayout = documentOverviewFragmentBrandLayout;
    this.fragmentBasicExpandedBrandImageView = fragmentBasicExpandedBrandImageView;
    this.fragmentBasicExpandedSharedWithYouByTextView = fragmentBasicExpandedSharedWithYouByTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutBrandBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.brand_container;
      FrameLayout brandContainer = ViewBindings.findChildViewById(rootView, id);
      if (brandContainer == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, so this step never breaks out; because the
      // cast runs before the later lookups, a root of another type throws ClassCastException even
      // if children are also missing.
      ConstraintLayout documentOverviewFragmentBrandLayout = (ConstraintLayout) rootView;

      id = R.id.fragment_basic_expanded_brand_image_view;
      AppCompatImageView fragmentBasicExpandedBrandImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBasicExpandedBrandImageView == null) {
        break missingId;
      }

      id = R.id.fragment_basic_expanded_shared_with_you_by_text_view;
      AppCompatTextView fragmentBasicExpandedSharedWithYouByTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBasicExpandedSharedWithYouByTextView == null) {
        break missingId;
      }

      return new IncludeLayoutBrandBinding((ConstraintLayout) rootView, brandContainer, documentOverviewFragmentBrandLayout, fragmentBasicExpandedBrandImageView, fragmentBasicExpandedSharedWithYouByTextView);
    }
    // Reached only through a break, with id naming the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(3885).concat(missingId));
  }
}
