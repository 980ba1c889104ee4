/*
 * Collects the views of a scrolling options form for an uploaded document: an input container, two
 * separators, a constraint layout and a name field. It also holds three included sections, each
 * wrapped in its own binding. bind checks each id in turn. Included sections are found as plain
 * views and then passed to their own bind, so a missing child inside a section fails there. If any
 * child here is missing, the resulting exception names the first missing id.
 */
package com.pelreza.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreza.R;
import com.pelreza.presentation.features.commonviews.RoundedEditText;

import strings.StringTable;

public final class UploadDocumentOptionsFragmentBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, not the ConstraintLayout held in
   * uploadDocumentOptionsFragmentCl.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LinearLayout containerInput;

  @NonNull
  public final View docSeparatorBottom;

  @NonNull
  public final View docSeparatorTop;

  /**
   * These three fields are nested bindings for included layouts rather than views; each one
   * reaches its own children.
   */
  @NonNull
  public final ViewSectionAnnotationBinding sectionAnnotationPosition;

  @NonNull
  public final ViewSectionLevelsBinding sectionEidLevels;

  @NonNull
  public final ViewSectionMoreBinding sectionMore;

  @NonNull
  public final ConstraintLayout uploadDocumentOptionsFragmentCl;

  @NonNull
  public final RoundedEditText uploadDocumentOptionsFragmentNameEditText;

  public UploadDocumentOptionsFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout containerInput, @NonNull View docSeparatorBottom,
      @NonNull View docSeparatorTop, @NonNull ViewSectionAnnotationBinding sectionAnnotationPosition,
      @NonNull ViewSectionLevelsBinding sectionEidLevels,
      @NonNull ViewSectionMoreBinding sectionMore,
      @NonNull ConstraintLayout uploadDocumentOptionsFragmentCl,
      @NonNull RoundedEditText uploadDocumentOptionsFragmentNameEditText) {
    this.rootView = rootView;
    this.containerInput = containerInput;
    this.docSeparatorBottom = docSeparatorBottom;
    this.docSeparatorTop = docSeparatorTop;
    this.sectionAnnotationPosition = sectionAnnotationPosition;
    this.sectionEidLevels = sectionEidLevels;
    this.sectionMore = sectionMore;
    this.uploadDocumentOptionsFragmentCl = uploadDocumentOptionsFragmentCl;
    this.uploadDocumentOptionsFragmentNameEditText = uploadDocumentOptionsFragmentNameEditText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadDocumentOptionsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out, leaving id at the view that was not found.
    missingId: {
      id = R.id.container_input;
      LinearLayout containerInput = ViewBindings.findChildViewById(rootView, id);
      if (containerInput == null) {
        break missingId;
      }

      id = R.id.doc_separator_bottom;
      View docSeparatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (docSeparatorBottom == null) {
        break missingId;
      }

      id = R.id.doc_separator_top;
      View docSeparatorTop = ViewBindings.findChildViewById(rootView, id);
      if (docSeparatorTop == null) {
        break missingId;
      }

      id = R.id.section_annotation_position;
      // An included layout is first found as a plain View under its include id.
      View sectionAnnotationPosition = ViewBindings.findChildViewById(rootView, id);
      if (sectionAnnotationPosition == null) {
        break missingId;
      }
      // Wraps the section in its own binding; that bind may throw for the section's own missing
      // children before this method sees them.
      ViewSectionAnnotationBinding binding_sectionAnnotationPosition = ViewSectionAnnotationBinding.bind(sectionAnnotationPosition);

      id = R.id.section_eid_levels;
      View sectionEidLevels = ViewBindings.findChildViewById(rootView, id);
      if (sectionEidLevels == null) {
        break missingId;
      }
      ViewSectionLevelsBinding binding_sectionEidLevels = ViewSectionLevelsBinding.bind(sectionEidLevels);

      id = R.id.section_more;
      View sectionMore = ViewBindings.findChildViewById(rootView, id);
      if (sectionMore == null) {
        break missingId;
      }
      ViewSectionMoreBinding binding_sectionMore = ViewSectionMoreBinding.bind(sectionMore);

      id = R.id.upload_document_options_fragment_cl;
      ConstraintLayout uploadDocumentOptionsFragmentCl = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocumentOptionsFragmentCl == null) {
        break missingId;
      }

      id = R.id.upload_document_options_fragment_name_edit_text;
      RoundedEditText uploadDocumentOptionsFragmentNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocumentOptionsFragmentNameEditText == null) {
        break missingId;
      }

      // The root must be a NestedScrollView or the cast throws ClassCastException.
      return new UploadDocumentOptionsFragmentBinding((NestedScrollView) rootView, containerInput,
          docSeparatorBottom, docSeparatorTop, binding_sectionAnnotationPosition,
          binding_sectionEidLevels, binding_sectionMore, uploadDocumentOptionsFragmentCl,
          uploadDocumentOptionsFragmentNameEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a StringTable entry with the resource name of the first missing id, such
    // as com.pelreza:id/section_more.
    throw new NullPointerException(StringTable.get(3363).concat(missingId));
  }
}
