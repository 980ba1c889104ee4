/*
 * Gives typed access to the document-photos screen: a ConstraintLayout root, a bottom bar of
 * action text views, previous and next page images, a page indicator group with its text, and a
 * ViewPager2. bind looks up each child by id in a fixed order and builds the binding only if all
 * eleven are found. The first missing id ends the search and is reported by resource name in a
 * NullPointerException. Every field is final, so the set of views is fixed once bind returns.
 */
package com.pelreza.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelreza.R;

import strings.StringDecoder;

public final class FragmentDocumentPhotosBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addPageBtn;

  @NonNull
  public final AppCompatTextView arrangeBtn;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final AppCompatTextView deleteBtn;

  @NonNull
  public final ImageView nextPageButton;

  /**
   * A ConstraintLayout Group controls the visibility of the views it references as one unit.
   */
  @NonNull
  public final Group pageIndicatorGroup;

  @NonNull
  public final TextView pageTextView;

  @NonNull
  public final ImageView prevPageButton;

  @NonNull
  public final AppCompatTextView retakeBtn;

  @NonNull
  public final AppCompatTextView rotateBtn;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The constructor only stores references and performs no lookups, so any caller other than bind
   * must pass views it has already found.
   */
  public FragmentDocumentPhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addPageBtn, @NonNull AppCompatTextView arrangeBtn,
      @NonNull ConstraintLayout bottomBar, @NonNull AppCompatTextView deleteBtn,
      @NonNull ImageView nextPageButton, @NonNull Group pageIndicatorGroup,
      @NonNull TextView pageTextView, @NonNull ImageView prevPageButton,
      @NonNull AppCompatTextView retakeBtn, @NonNull AppCompatTextView rotateBtn,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.addPageBtn = addPageBtn;
    this.arrangeBtn = arrangeBtn;
    this.bottomBar = bottomBar;
    this.deleteBtn = deleteBtn;
    this.nextPageButton = nextPageButton;
    this.pageIndicatorGroup = pageIndicatorGroup;
    this.pageTextView = pageTextView;
    this.prevPageButton = prevPageButton;
    this.retakeBtn = retakeBtn;
    this.rotateBtn = rotateBtn;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentPhotosBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so after a break id names the view that
    // was missing. For example, if deleteBtn is absent, the first three lookups succeed, id holds
    // R.id.deleteBtn and the remaining seven views are never searched.
    missingId: {
      id = R.id.addPageBtn;
      // findChildViewById returns a view typed by the receiving variable, so a view of another
      // class under this id fails with ClassCastException rather than yielding null.
      AppCompatTextView addPageBtn = ViewBindings.findChildViewById(rootView, id);
      if (addPageBtn == null) {
        break missingId;
      }

      id = R.id.arrangeBtn;
      AppCompatTextView arrangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (arrangeBtn == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      AppCompatTextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.nextPageButton;
      ImageView nextPageButton = ViewBindings.findChildViewById(rootView, id);
      if (nextPageButton == null) {
        break missingId;
      }

      id = R.id.pageIndicatorGroup;
      Group pageIndicatorGroup = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorGroup == null) {
        break missingId;
      }

      id = R.id.pageTextView;
      TextView pageTextView = ViewBindings.findChildViewById(rootView, id);
      if (pageTextView == null) {
        break missingId;
      }

      id = R.id.prevPageButton;
      ImageView prevPageButton = ViewBindings.findChildViewById(rootView, id);
      if (prevPageButton == null) {
        break missingId;
      }

      id = R.id.retakeBtn;
      AppCompatTextView retakeBtn = ViewBindings.findChildViewById(rootView, id);
      if (retakeBtn == null) {
        break missingId;
      }

      id = R.id.rotateBtn;
      AppCompatTextView rotateBtn = ViewBindings.findChildViewById(rootView, id);
      if (rotateBtn == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the root must be a
      // ConstraintLayout for the cast to succeed.
      return new FragmentDocumentPhotosBinding((ConstraintLayout) rootView, addPageBtn, arrangeBtn,
          bottomBar, deleteBtn, nextPageButton, pageIndicatorGroup, pageTextView, prevPageButton,
          retakeBtn, rotateBtn, viewPager);
    }
    // The resource name of the first missing id is appended to the decoded message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(1150).concat(missingId));
  }
}
