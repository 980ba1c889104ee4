/*
 * Looks up a PDF view and a linear progress indicator under a ConstraintLayout root and holds them
 * for callers. bind checks each child in turn and throws as soon as one is missing.
 */
package com.pelreza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreza.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import strings.StringTable;

public final class PdfPreviewFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PDFView pdfPreviewFragmentPdfView;

  @NonNull
  public final LinearProgressIndicator progressBar;

  public PdfPreviewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PDFView pdfPreviewFragmentPdfView, @NonNull LinearProgressIndicator progressBar) {
    this.rootView = rootView;
    this.pdfPreviewFragmentPdfView = pdfPreviewFragmentPdfView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfPreviewFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still naming the view that was
    // not found.
    missingId: {
      id = R.id.pdf_preview_fragment_pdf_view;
      PDFView pdfPreviewFragmentPdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfPreviewFragmentPdfView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new PdfPreviewFragmentBinding((ConstraintLayout) rootView, pdfPreviewFragmentPdfView,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a StringTable entry followed by the full resource name, such as
    // com.pelreza:id/progress_bar.
    throw new NullPointerException(StringTable.get(3814).concat(missingId));
  }
}
