/*
 * A view binding for the select-document-format layout that holds direct references to a card, two
 * dividers, a recycler list, a title text, a cancel button and the root ConstraintLayout. bind
 * looks up each child by id in a fixed order. If a lookup finds nothing, bind throws an exception
 * naming that id; otherwise it passes every reference to the constructor, which only stores them.
 */
package com.pelreza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreza.R;

import decoder.StringDecoder;

/**
 * A view Binding object class for the select document format layout.
 */
public final class FragmentSelectDocumentFormatBinding implements ViewBinding {
  /**
   * A reference to the root View in the inflated layout.
   * <p>
   * It is also provided through the {@link ViewBinding#getRoot()} method.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final RecyclerView formatList;

  @NonNull
  public final AppCompatTextView layoutSelectCountryDialogTitle1;

  @NonNull
  public final AppCompatButton layoutSelectDocumentFormatCancelButton;

  /**
   * This field holds the same view as rootView, because bind passes the cast root view for both
   * parameters.
   */
  @NonNull
  public final ConstraintLayout root;

  public FragmentSelectDocumentFormatBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView card, @NonNull View divider1, @NonNull View divider2,
      @NonNull RecyclerView formatList, @NonNull AppCompatTextView layoutSelectCountryDialogTitle1,
      @NonNull AppCompatButton layoutSelectDocumentFormatCancelButton,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.card = card;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.formatList = formatList;
    this.layoutSelectCountryDialogTitle1 = layoutSelectCountryDialogTitle1;
    this.layoutSelectDocumentFormatCancelButton = layoutSelectDocumentFormatCancelButton;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectDocumentFormatBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with the id of the missing view.
    int id;
    // Labeled block: each break jumps past the return to the throw below, with id still holding
    // the lookup that failed.
    missingId: {
      id = R.id.card;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id.
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.format_list;
      RecyclerView formatList = ViewBindings.findChildViewById(rootView, id);
      if (formatList == null) {
        break missingId;
      }

      id = R.id.layout_select_country_dialog_title1;
      AppCompatTextView layoutSelectCountryDialogTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectCountryDialogTitle1 == null) {
        break missingId;
      }

      id = R.id.layout_select_document_format_cancel_button;
      AppCompatButton layoutSelectDocumentFormatCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectDocumentFormatCancelButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated layout's root is not a
      // ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new FragmentSelectDocumentFormatBinding((ConstraintLayout) rootView, card, divider1,
          divider2, formatList, layoutSelectCountryDialogTitle1,
          layoutSelectDocumentFormatCancelButton, root);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable view id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a decoded prefix with the resource name appended.
    throw new NullPointerException(StringDecoder.decode(3136).concat(missingId));
  }
}
