/*
 * Gives typed access to a LinearLayout section holding a title, three separator views and two
 * included rows. Each included row is wrapped in its own ItemDocumentOptionsBinding. bind searches
 * for six children by id in a fixed order and either builds the instance or throws, naming the
 * first id it could not find. The constructor only stores what it is given.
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

public final class ViewSectionAnnotationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This field and the next use the same binding class for two separate included rows, so their
   * inner views share field names and are told apart only by which of the two holds them.
   */
  @NonNull
  public final ItemDocumentOptionsBinding documentViewFragmentAnnotationPositionCellLayout;

  @NonNull
  public final ItemDocumentOptionsBinding documentViewFragmentPersonalCodeCellLayout;

  @NonNull
  public final AppCompatTextView sectionTitle;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final View separatorCenter2;

  @NonNull
  public final View separatorTop;

  public ViewSectionAnnotationBinding(@NonNull LinearLayout rootView,
      @NonNull ItemDocumentOptionsBinding documentViewFragmentAnnotationPositionCellLayout,
      @NonNull ItemDocumentOptionsBinding documentViewFragmentPersonalCodeCellLayout,
      @NonNull AppCompatTextView sectionTitle, @NonNull View separatorBottom,
      @NonNull View separatorCenter2, @NonNull View separatorTop) {
    this.rootView = rootView;
    this.documentViewFragmentAnnotationPositionCellLayout = documentViewFragmentAnnotationPositionCellLayout;
    this.documentViewFragmentPersonalCodeCellLayout = documentViewFragmentPersonalCodeCellLayout;
    this.sectionTitle = sectionTitle;
    this.separatorBottom = separatorBottom;
    this.separatorCenter2 = separatorCenter2;
    this.separatorTop = separatorTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Searches only below rootView, so the section's own root id plays no part; each lookup sets id
   * first so the error can name the view that was missing.
   */
  @NonNull
  public static ViewSectionAnnotationBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps to the throw with id still holding the id that failed. The block cannot be
    // left any other way without a break, because it ends in a return.
    missingId: {
      id = R.id.document_view_fragment_annotation_position_cell_layout;
      View documentViewFragmentAnnotationPositionCellLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentViewFragmentAnnotationPositionCellLayout == null) {
        break missingId;
      }
      // Bound only after the null check above. The nested bind runs before any later id is
      // searched, so if it throws, the remaining lookups never happen.
      ItemDocumentOptionsBinding binding_documentViewFragmentAnnotationPositionCellLayout = ItemDocumentOptionsBinding.bind(documentViewFragmentAnnotationPositionCellLayout);

      id = R.id.document_view_fragment_personal_code_cell_layout;
      View documentViewFragmentPersonalCodeCellLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentViewFragmentPersonalCodeCellLayout == null) {
        break missingId;
      }
      ItemDocumentOptionsBinding binding_documentViewFragmentPersonalCodeCellLayout = ItemDocumentOptionsBinding.bind(documentViewFragmentPersonalCodeCellLayout);

      id = R.id.section_title;
      AppCompatTextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.separator_bottom;
      View separatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottom == null) {
        break missingId;
      }

      id = R.id.separator_center2;
      View separatorCenter2 = ViewBindings.findChildViewById(rootView, id);
      if (separatorCenter2 == null) {
        break missingId;
      }

      id = R.id.separator_top;
      View separatorTop = ViewBindings.findChildViewById(rootView, id);
      if (separatorTop == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all six lookups, so a root of another
      // class fails with ClassCastException at this step.
      return new ViewSectionAnnotationBinding((LinearLayout) rootView,
          binding_documentViewFragmentAnnotationPositionCellLayout,
          binding_documentViewFragmentPersonalCodeCellLayout, sectionTitle, separatorBottom,
          separatorCenter2, separatorTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Message text is StringTable entry 3354 followed by the resource name of the missing id. Each
    // binding class shown uses a different entry index.
    throw new NullPointerException(StringTable.get(3354).concat(missingId));
  }
}
