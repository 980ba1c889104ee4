/*
 * Binds a documents layout. bind looks up each required child by id under a ConstraintLayout root,
 * nests an IncludeLargeDocumentBinding for the included sub-layout, and builds the binding only
 * when every lookup succeeds. The labelled block missingId lets any failed lookup jump straight to
 * the error path, where id still holds the identifier that was being searched for. The root serves
 * both as rootView and as documentViewFragmentDocumentsLayout.
 */
package com.pelreza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringTable;
import com.pelreza.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class IncludeDocumentsLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PDFView documentView;

  @NonNull
  public final ConstraintLayout documentViewFragmentDocumentsLayout;

  /**
   * Wraps the included sub-layout in its own binding instead of exposing it as a plain View.
   */
  @NonNull
  public final IncludeLargeDocumentBinding includeLargeDocument;

  @NonNull
  public final RecyclerView itemGrid;

  @NonNull
  public final View overlay;

  @NonNull
  public final LinearProgressIndicator previewProgress;

  @NonNull
  public final CardView singleDocumentCard;

  public IncludeDocumentsLayoutBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final PDFView documentView,
      @NonNull final ConstraintLayout documentViewFragmentDocumentsLayout,
      @NonNull final IncludeLargeDocumentBinding includeLargeDocument,
      @NonNull final RecyclerView itemGrid, @NonNull final View overlay,
      @NonNull final LinearProgressIndicator previewProgress,
      @NonNull final CardView singleDocumentCard) {
    this.rootView = rootView;
    this.documentView = documentView;
    this.documentViewFragmentDocumentsLayout = documentViewFragmentDocumentsLayout;
    this.includeLargeDocument = includeLargeDocument;
    this.itemGrid = itemGrid;
    this.overlay = overlay;
    this.previewProgress = previewProgress;
    this.singleDocumentCard = singleDocumentCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDocumentsLayoutBinding bind(@NonNull final View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves id naming the first child not
    // found; lookups run in the listed order and stop at the first miss.
    missingId: {
      id = R.id.document_view;
      PDFView documentView = ViewBindings.findChildViewById(rootView, id);
      if (documentView == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, so this step never breaks out; a root of another
      // type throws ClassCastException here.
      ConstraintLayout documentViewFragmentDocumentsLayout = (ConstraintLayout) rootView;

      id = R.id.include_large_document;
      View includeLargeDocument = ViewBindings.findChildViewById(rootView, id);
      if (includeLargeDocument == null) {
        break missingId;
      }
      // Binding the include here means a child missing inside it throws from
      // IncludeLargeDocumentBinding.bind with that method's message, not from this method's error
      // path.
      IncludeLargeDocumentBinding binding_includeLargeDocument = IncludeLargeDocumentBinding.bind(includeLargeDocument);

      id = R.id.item_grid;
      RecyclerView itemGrid = ViewBindings.findChildViewById(rootView, id);
      if (itemGrid == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.preview_progress;
      LinearProgressIndicator previewProgress = ViewBindings.findChildViewById(rootView, id);
      if (previewProgress == null) {
        break missingId;
      }

      id = R.id.single_document_card;
      CardView singleDocumentCard = ViewBindings.findChildViewById(rootView, id);
      if (singleDocumentCard == null) {
        break missingId;
      }

      return new IncludeDocumentsLayoutBinding((ConstraintLayout) rootView, documentView, documentViewFragmentDocumentsLayout, binding_includeLargeDocument, itemGrid, overlay, previewProgress, singleDocumentCard);
    }
    // Turns the failed id into its full resource name so the exception names the missing view; for
    // example, a missing grid gives a name ending in id/item_grid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(1836).concat(missingId));
  }
}
