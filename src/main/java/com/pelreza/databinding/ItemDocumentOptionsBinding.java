/*
 * Holds direct references to the root ConstraintLayout of a row and eight of its child views. The
 * caller supplies an already inflated root to bind. bind looks up each id in a fixed order, stops
 * at the first one that is absent and throws NullPointerException whose message is a StringTable
 * text followed by that id's resource name. Only when every lookup succeeds does it build the
 * object.
 */
package com.pelreza.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreza.R;
import com.google.android.material.materialswitch.MaterialSwitch;

import strings.StringTable;

public final class ItemDocumentOptionsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View dummySeparator;

  public final FrameLayout invisibleSwitchClickArea;

  public final AppCompatImageView itemSimpleInformationActionImageView;

  public final View itemSimpleInformationClickableView;

  public final AppCompatTextView itemSimpleInformationDescription;

  public final AppCompatTextView itemSimpleInformationExplanation;

  public final AppCompatTextView itemSimpleInformationSubtitle;

  public final MaterialSwitch itemSimpleInformationSwitch;

  /**
   * Stores the references without checking them; bind is the path that ensures none is null.
   */
  public ItemDocumentOptionsBinding(ConstraintLayout rootView,
      View dummySeparator, FrameLayout invisibleSwitchClickArea,
      AppCompatImageView itemSimpleInformationActionImageView,
      View itemSimpleInformationClickableView,
      AppCompatTextView itemSimpleInformationDescription,
      AppCompatTextView itemSimpleInformationExplanation,
      AppCompatTextView itemSimpleInformationSubtitle,
      MaterialSwitch itemSimpleInformationSwitch) {
    this.rootView = rootView;
    this.dummySeparator = dummySeparator;
    this.invisibleSwitchClickArea = invisibleSwitchClickArea;
    this.itemSimpleInformationActionImageView = itemSimpleInformationActionImageView;
    this.itemSimpleInformationClickableView = itemSimpleInformationClickableView;
    this.itemSimpleInformationDescription = itemSimpleInformationDescription;
    this.itemSimpleInformationExplanation = itemSimpleInformationExplanation;
    this.itemSimpleInformationSubtitle = itemSimpleInformationSubtitle;
    this.itemSimpleInformationSwitch = itemSimpleInformationSwitch;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemDocumentOptionsBinding bind(View rootView) {
    // Holds the id of the lookup last tried, so after a break it identifies exactly the view that
    // was missing.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below; only when all eight
    // views are found is the return reached.
    missingId: {
      id = R.id.dummy_separator;
      // findChildViewById searches the descendants of rootView for the id and yields null when
      // none matches.
      View dummySeparator = ViewBindings.findChildViewById(rootView, id);
      if (dummySeparator == null) {
        break missingId;
      }

      id = R.id.invisible_switch_click_area;
      FrameLayout invisibleSwitchClickArea = ViewBindings.findChildViewById(rootView, id);
      if (invisibleSwitchClickArea == null) {
        break missingId;
      }

      id = R.id.item_simple_information_action_image_view;
      AppCompatImageView itemSimpleInformationActionImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemSimpleInformationActionImageView == null) {
        break missingId;
      }

      id = R.id.item_simple_information_clickable_view;
      View itemSimpleInformationClickableView = ViewBindings.findChildViewById(rootView, id);
      if (itemSimpleInformationClickableView == null) {
        break missingId;
      }

      id = R.id.item_simple_information_description;
      AppCompatTextView itemSimpleInformationDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemSimpleInformationDescription == null) {
        break missingId;
      }

      id = R.id.item_simple_information_explanation;
      AppCompatTextView itemSimpleInformationExplanation = ViewBindings.findChildViewById(rootView, id);
      if (itemSimpleInformationExplanation == null) {
        break missingId;
      }

      id = R.id.item_simple_information_subtitle;
      AppCompatTextView itemSimpleInformationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSimpleInformationSubtitle == null) {
        break missingId;
      }

      id = R.id.item_simple_information_switch;
      MaterialSwitch itemSimpleInformationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemSimpleInformationSwitch == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemDocumentOptionsBinding((ConstraintLayout) rootView, dummySeparator,
          invisibleSwitchClickArea, itemSimpleInformationActionImageView,
          itemSimpleInformationClickableView, itemSimpleInformationDescription,
          itemSimpleInformationExplanation, itemSimpleInformationSubtitle,
          itemSimpleInformationSwitch);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringTable entry 3197 followed by the resource name of the missing view.
    throw new NullPointerException(StringTable.get(3197).concat(missingId));
  }
}
