/*
 * Inflates the item_document_preview layout and keeps its root ConstraintLayout plus eleven child
 * views: a PDF view, images, progress indicators, text fields, a card, an overlay and a nested
 * binding. inflate builds the view tree and hands the root to bind, which looks up each id in
 * order and throws NullPointerException naming the first missing one. The include_large_document
 * view is not kept directly but wrapped by IncludeLargeDocumentBinding.bind, so a failure inside
 * that nested layout surfaces from there.
 */
package com.pelreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreza.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import strings.StringTable;

public final class ItemDocumentPreviewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final PDFView documentView;

  public final AppCompatImageView documentViewOptions;

  public final CircularProgressIndicator downloadProgress;

  public final AppCompatImageView imageView;

  public final IncludeLargeDocumentBinding includeLargeDocument;

  public final CardView itemCard;

  public final AppCompatTextView itemName;

  public final AppCompatTextView itemSize;

  public final View overlay;

  public final LinearProgressIndicator previewProgress;

  public final AppCompatImageView previewUnavailable;

  public ItemDocumentPreviewBinding(ConstraintLayout rootView,
      PDFView documentView, AppCompatImageView documentViewOptions,
      CircularProgressIndicator downloadProgress, AppCompatImageView imageView,
      IncludeLargeDocumentBinding includeLargeDocument, CardView itemCard,
      AppCompatTextView itemName, AppCompatTextView itemSize,
      View overlay, LinearProgressIndicator previewProgress,
      AppCompatImageView previewUnavailable) {
    this.rootView = rootView;
    this.documentView = documentView;
    this.documentViewOptions = documentViewOptions;
    this.downloadProgress = downloadProgress;
    this.imageView = imageView;
    this.includeLargeDocument = includeLargeDocument;
    this.itemCard = itemCard;
    this.itemName = itemName;
    this.itemSize = itemSize;
    this.overlay = overlay;
    this.previewProgress = previewProgress;
    this.previewUnavailable = previewUnavailable;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemDocumentPreviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the item root, not the parent, while
    // parent still supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_document_preview, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDocumentPreviewBinding bind(View rootView) {
    // Keeps the id last tried, so after a break it names the view that could not be found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw; the return runs only after
    // all eleven views are found.
    missingId: {
      id = R.id.document_view;
      PDFView documentView = ViewBindings.findChildViewById(rootView, id);
      if (documentView == null) {
        break missingId;
      }

      id = R.id.document_view_options;
      AppCompatImageView documentViewOptions = ViewBindings.findChildViewById(rootView, id);
      if (documentViewOptions == null) {
        break missingId;
      }

      id = R.id.download_progress;
      CircularProgressIndicator downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.include_large_document;
      View includeLargeDocument = ViewBindings.findChildViewById(rootView, id);
      if (includeLargeDocument == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, before item_card is looked up; any
      // exception it throws ends this bind too.
      IncludeLargeDocumentBinding binding_includeLargeDocument = IncludeLargeDocumentBinding.bind(includeLargeDocument);

      id = R.id.item_card;
      CardView itemCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCard == null) {
        break missingId;
      }

      id = R.id.item_name;
      AppCompatTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_size;
      AppCompatTextView itemSize = ViewBindings.findChildViewById(rootView, id);
      if (itemSize == null) {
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

      id = R.id.preview_unavailable;
      AppCompatImageView previewUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (previewUnavailable == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup has succeeded.
      return new ItemDocumentPreviewBinding((ConstraintLayout) rootView, documentView,
          documentViewOptions, downloadProgress, imageView, binding_includeLargeDocument, itemCard,
          itemName, itemSize, overlay, previewProgress, previewUnavailable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringTable entry 1655 followed by the resource name of the missing id.
    throw new NullPointerException(StringTable.get(1655).concat(missingId));
  }
}
