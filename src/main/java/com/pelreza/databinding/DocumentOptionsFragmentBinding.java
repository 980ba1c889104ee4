/*
 * Binds a NestedScrollView root to one ConstraintLayout and four nested section bindings. bind
 * first locates each section's root view by id within this tree, then hands that view to the
 * section's own bind. The inner views of every section are therefore resolved by that section's
 * class, not here. This outer binding fails itself only when the container or a section root is
 * absent, and it reports the first such id.
 */
package com.pelreza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreza.R;

import strings.StringTable;

public final class DocumentOptionsFragmentBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * A nested binding object rather than a view, built from the view found under
   * R.id.section_additional.
   */
  @NonNull
  public final ViewSectionMoreBinding sectionAdditional;

  @NonNull
  public final ViewSectionAnnotationBinding sectionAnnotations;

  @NonNull
  public final ViewSectionDocInfoBinding sectionDocumentInfo;

  @NonNull
  public final ViewSectionLevelsBinding sectionLevels;

  public DocumentOptionsFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout container, @NonNull ViewSectionMoreBinding sectionAdditional,
      @NonNull ViewSectionAnnotationBinding sectionAnnotations,
      @NonNull ViewSectionDocInfoBinding sectionDocumentInfo,
      @NonNull ViewSectionLevelsBinding sectionLevels) {
    this.rootView = rootView;
    this.container = container;
    this.sectionAdditional = sectionAdditional;
    this.sectionAnnotations = sectionAnnotations;
    this.sectionDocumentInfo = sectionDocumentInfo;
    this.sectionLevels = sectionLevels;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentOptionsFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.section_additional;
      View sectionAdditional = ViewBindings.findChildViewById(rootView, id);
      if (sectionAdditional == null) {
        break missingId;
      }
      // The nested bind runs right after its root is found and before later sections are looked
      // up, so anything it throws surfaces ahead of the lookups for the sections below.
      ViewSectionMoreBinding binding_sectionAdditional = ViewSectionMoreBinding.bind(sectionAdditional);

      id = R.id.section_annotations;
      View sectionAnnotations = ViewBindings.findChildViewById(rootView, id);
      if (sectionAnnotations == null) {
        break missingId;
      }
      ViewSectionAnnotationBinding binding_sectionAnnotations = ViewSectionAnnotationBinding.bind(sectionAnnotations);

      id = R.id.section_document_info;
      View sectionDocumentInfo = ViewBindings.findChildViewById(rootView, id);
      if (sectionDocumentInfo == null) {
        break missingId;
      }
      ViewSectionDocInfoBinding binding_sectionDocumentInfo = ViewSectionDocInfoBinding.bind(sectionDocumentInfo);

      id = R.id.section_levels;
      View sectionLevels = ViewBindings.findChildViewById(rootView, id);
      if (sectionLevels == null) {
        break missingId;
      }
      ViewSectionLevelsBinding binding_sectionLevels = ViewSectionLevelsBinding.bind(sectionLevels);

      // Passes the nested binding objects to the constructor in place of the raw section views,
      // which are not stored as fields here.
      return new DocumentOptionsFragmentBinding((NestedScrollView) rootView, container,
          binding_sectionAdditional, binding_sectionAnnotations, binding_sectionDocumentInfo,
          binding_sectionLevels);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // StringTable index 3546 gives the prefix; the suffix is the resource name of whichever
    // container or section root was missing.
    throw new NullPointerException(StringTable.get(3546).concat(missingId));
  }
}
