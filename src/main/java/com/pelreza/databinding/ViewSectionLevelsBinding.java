/*
 * Gives typed access to a levels section rooted at a LinearLayout: a title, two separators, a
 * level container and an included row wrapped in ItemDocumentOptionsBinding. bind looks up five
 * children in a fixed order. If all are found it passes them to the constructor; otherwise it
 * throws, naming the first id it could not find.
 */
package com.pelreza.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreza.R;

import strings.StringTable;

public final class ViewSectionLevelsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A LinearLayout found by its own id under the root, typed so that callers can use it as a
   * layout without a cast.
   */
  @NonNull
  public final LinearLayout levelContainer;

  /**
   * Holds a binding for the included row found under qes_requirement_layout rather than the row's
   * view itself.
   */
  @NonNull
  public final ItemDocumentOptionsBinding qesRequirementLayout;

  @NonNull
  public final AppCompatTextView sectionTitle;

  @NonNull
  public final View separatorQes;

  @NonNull
  public final View separatorTop;

  public ViewSectionLevelsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout levelContainer,
      @NonNull ItemDocumentOptionsBinding qesRequirementLayout,
      @NonNull AppCompatTextView sectionTitle, @NonNull View separatorQes,
      @NonNull View separatorTop) {
    this.rootView = rootView;
    this.levelContainer = levelContainer;
    this.qesRequirementLayout = qesRequirementLayout;
    this.sectionTitle = sectionTitle;
    this.separatorQes = separatorQes;
    this.separatorTop = separatorTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Searches only the children of rootView. Each step sets id before its lookup, so the error
   * after the block names the failing view.
   */
  @NonNull
  public static ViewSectionLevelsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.level_container;
      LinearLayout levelContainer = ViewBindings.findChildViewById(rootView, id);
      if (levelContainer == null) {
        break missingId;
      }

      id = R.id.qes_requirement_layout;
      View qesRequirementLayout = ViewBindings.findChildViewById(rootView, id);
      if (qesRequirementLayout == null) {
        break missingId;
      }
      // Bound only once the include was found. If this call throws, section_title and the
      // separators are never searched.
      ItemDocumentOptionsBinding binding_qesRequirementLayout = ItemDocumentOptionsBinding.bind(qesRequirementLayout);

      id = R.id.section_title;
      AppCompatTextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.separator_qes;
      View separatorQes = ViewBindings.findChildViewById(rootView, id);
      if (separatorQes == null) {
        break missingId;
      }

      id = R.id.separator_top;
      View separatorTop = ViewBindings.findChildViewById(rootView, id);
      if (separatorTop == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed, so a root of another
      // class fails here with ClassCastException.
      return new ViewSectionLevelsBinding((LinearLayout) rootView, levelContainer,
          binding_qesRequirementLayout, sectionTitle, separatorQes, separatorTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is StringTable entry 1026 followed by the missing view's resource name.
    throw new NullPointerException(StringTable.get(1026).concat(missingId));
  }
}
