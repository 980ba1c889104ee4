/*
 * Gives typed access to a document-info section rooted at a LinearLayout. The section has a title,
 * three separators, an icon with subtitle and description text, and an included row wrapped in
 * ItemDocumentOptionsBinding. bind looks up eight children by id in a fixed order. If all are
 * found it builds the instance; otherwise it throws, naming the first absent id.
 */
package com.pelreza.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreza.R;

import strings.StringTable;

public final class ViewSectionDocInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds a binding, not a view: bind wraps the child found under document_name with
   * ItemDocumentOptionsBinding.bind, and that row's inner views are reached through this field.
   */
  @NonNull
  public final ItemDocumentOptionsBinding documentName;

  /**
   * This and the next two views are found directly under this section's root by their own ids, not
   * through the nested binding.
   */
  @NonNull
  public final AppCompatTextView documentViewFragmentFormatCellDescription;

  @NonNull
  public final AppCompatImageView documentViewFragmentFormatCellIcon;

  @NonNull
  public final AppCompatTextView documentViewFragmentFormatCellSubtitle;

  @NonNull
  public final AppCompatTextView sectionTitle;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final View separatorCenter1;

  @NonNull
  public final View separatorTop;

  /**
   * Stores its arguments without checks; bind is the caller that makes sure each one was found.
   */
  public ViewSectionDocInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ItemDocumentOptionsBinding documentName,
      @NonNull AppCompatTextView documentViewFragmentFormatCellDescription,
      @NonNull AppCompatImageView documentViewFragmentFormatCellIcon,
      @NonNull AppCompatTextView documentViewFragmentFormatCellSubtitle,
      @NonNull AppCompatTextView sectionTitle, @NonNull View separatorBottom,
      @NonNull View separatorCenter1, @NonNull View separatorTop) {
    this.rootView = rootView;
    this.documentName = documentName;
    this.documentViewFragmentFormatCellDescription = documentViewFragmentFormatCellDescription;
    this.documentViewFragmentFormatCellIcon = documentViewFragmentFormatCellIcon;
    this.documentViewFragmentFormatCellSubtitle = documentViewFragmentFormatCellSubtitle;
    this.sectionTitle = sectionTitle;
    this.separatorBottom = separatorBottom;
    this.separatorCenter1 = separatorCenter1;
    this.separatorTop = separatorTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Expects an already inflated view whose children carry all eight ids. A section that shares ids
   * such as section_title or separator_top with other layouts is still searched only below this
   * rootView.
   */
  @NonNull
  public static ViewSectionDocInfoBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return and reaches the throw, with id set to the
    // lookup that failed.
    missingId: {
      id = R.id.document_name;
      View documentName = ViewBindings.findChildViewById(rootView, id);
      if (documentName == null) {
        break missingId;
      }
      // Runs only after document_name was found, and before the format-cell views are searched. If
      // this nested bind throws, those later lookups never happen.
      ItemDocumentOptionsBinding binding_documentName = ItemDocumentOptionsBinding.bind(documentName);

      id = R.id.document_view_fragment_format_cell_description;
      AppCompatTextView documentViewFragmentFormatCellDescription = ViewBindings.findChildViewById(rootView, id);
      if (documentViewFragmentFormatCellDescription == null) {
        break missingId;
      }

      id = R.id.document_view_fragment_format_cell_icon;
      // The icon must be an AppCompatImageView. findChildViewById casts its result on assignment,
      // so a view of another class throws ClassCastException here rather than reaching the
      // missing-id error.
      AppCompatImageView documentViewFragmentFormatCellIcon = ViewBindings.findChildViewById(rootView, id);
      if (documentViewFragmentFormatCellIcon == null) {
        break missingId;
      }

      id = R.id.document_view_fragment_format_cell_subtitle;
      AppCompatTextView documentViewFragmentFormatCellSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (documentViewFragmentFormatCellSubtitle == null) {
        break missingId;
      }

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

      id = R.id.separator_center1;
      View separatorCenter1 = ViewBindings.findChildViewById(rootView, id);
      if (separatorCenter1 == null) {
        break missingId;
      }

      id = R.id.separator_top;
      View separatorTop = ViewBindings.findChildViewById(rootView, id);
      if (separatorTop == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout is checked only at this point, after every child
      // lookup passed.
      return new ViewSectionDocInfoBinding((LinearLayout) rootView, binding_documentName,
          documentViewFragmentFormatCellDescription, documentViewFragmentFormatCellIcon,
          documentViewFragmentFormatCellSubtitle, sectionTitle, separatorBottom, separatorCenter1,
          separatorTop);
    }
    // Resources.getResourceName turns the numeric id into its full name and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is StringTable entry 1274 followed by that resource name, thrown as a
    // NullPointerException.
    throw new NullPointerException(StringTable.get(1274).concat(missingId));
  }
}
