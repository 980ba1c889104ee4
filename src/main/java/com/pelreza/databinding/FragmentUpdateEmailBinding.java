/*
 * Holds references to the views of a layout under a ConstraintLayout root: two RoundedEditText
 * inputs, an icon, three AppCompatTextView labels, a progress bar, a scroll container, two
 * separators and a navigation view. bind looks up all eleven children by id in a fixed order and
 * builds the holder only when every lookup succeeds. The first missing view stops the search and
 * is named in a NullPointerException, so when the constructor is reached through bind it always
 * receives non-null views.
 */
package com.pelreza.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreza.R;
import com.pelreza.presentation.features.commonviews.PelrezaNavigationView;
import com.pelreza.presentation.features.commonviews.RoundedEditText;
import com.pelreza.utils.BottomOffsetNestedScrollView;

import strings.StringTable;

public final class FragmentUpdateEmailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the first of two RoundedEditText inputs; the second,
   * fragmentUpdateEmailReenterEmailEditText, is bound from its own id.
   */
  @NonNull
  public final RoundedEditText fragmentUpdateEmailEmailEditText;

  @NonNull
  public final ImageView fragmentUpdateEmailIcon;

  @NonNull
  public final AppCompatTextView fragmentUpdateEmailIdentityConfirmed;

  @NonNull
  public final ProgressBar fragmentUpdateEmailLoading;

  @NonNull
  public final RoundedEditText fragmentUpdateEmailReenterEmailEditText;

  /**
   * Typed as BottomOffsetNestedScrollView, so the view at this id must be that class or a
   * subclass, or the lookup's cast throws ClassCastException.
   */
  @NonNull
  public final BottomOffsetNestedScrollView fragmentUpdateEmailScroll;

  /**
   * Both separators are plain View fields, so any view class at their ids is accepted.
   */
  @NonNull
  public final View fragmentUpdateEmailSeparatorBottom;

  @NonNull
  public final View fragmentUpdateEmailSeparatorTop;

  @NonNull
  public final AppCompatTextView fragmentUpdateEmailSubtitle;

  @NonNull
  public final AppCompatTextView fragmentUpdateEmailUserName;

  /**
   * Looked up last, with R.id.navigationBottom, and must be a PelrezaNavigationView.
   */
  @NonNull
  public final PelrezaNavigationView navigationBottom;

  /**
   * Stores the eleven views as given without checking them, so code that calls it directly must
   * pass the matching views itself.
   */
  public FragmentUpdateEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedEditText fragmentUpdateEmailEmailEditText,
      @NonNull ImageView fragmentUpdateEmailIcon,
      @NonNull AppCompatTextView fragmentUpdateEmailIdentityConfirmed,
      @NonNull ProgressBar fragmentUpdateEmailLoading,
      @NonNull RoundedEditText fragmentUpdateEmailReenterEmailEditText,
      @NonNull BottomOffsetNestedScrollView fragmentUpdateEmailScroll,
      @NonNull View fragmentUpdateEmailSeparatorBottom,
      @NonNull View fragmentUpdateEmailSeparatorTop,
      @NonNull AppCompatTextView fragmentUpdateEmailSubtitle,
      @NonNull AppCompatTextView fragmentUpdateEmailUserName,
      @NonNull PelrezaNavigationView navigationBottom) {
    this.rootView = rootView;
    this.fragmentUpdateEmailEmailEditText = fragmentUpdateEmailEmailEditText;
    this.fragmentUpdateEmailIcon = fragmentUpdateEmailIcon;
    this.fragmentUpdateEmailIdentityConfirmed = fragmentUpdateEmailIdentityConfirmed;
    this.fragmentUpdateEmailLoading = fragmentUpdateEmailLoading;
    this.fragmentUpdateEmailReenterEmailEditText = fragmentUpdateEmailReenterEmailEditText;
    this.fragmentUpdateEmailScroll = fragmentUpdateEmailScroll;
    this.fragmentUpdateEmailSeparatorBottom = fragmentUpdateEmailSeparatorBottom;
    this.fragmentUpdateEmailSeparatorTop = fragmentUpdateEmailSeparatorTop;
    this.fragmentUpdateEmailSubtitle = fragmentUpdateEmailSubtitle;
    this.fragmentUpdateEmailUserName = fragmentUpdateEmailUserName;
    this.navigationBottom = navigationBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateEmailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Each lookup stores its id before searching, so a break leaves the block with id on the
    // failed view. For example, if both the icon and the navigation view are absent, the icon is
    // reported because it is checked earlier.
    missingId: {
      id = R.id.fragment_update_email_email_edit_text;
      // findChildViewById searches below rootView and returns null when no view has this id; the
      // assignment then casts the result to RoundedEditText.
      RoundedEditText fragmentUpdateEmailEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUpdateEmailEmailEditText == null) {
        break missingId;
      }

      id = R.id.fragment_update_email_icon;
      ImageView fragmentUpdateEmailIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUpdateEmailIcon == null) {
        break missingId;
      }

      id = R.id.fragment_update_email_identity_confirmed;
      AppCompatTextView fragmentUpdateEmailIdentityConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUpdateEmailIdentityConfirmed == null) {
        break missingId;
      }

      id = R.id.fragment_update_email_loading;
      ProgressBar fragmentUpdateEmailLoading = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUpdateEmailLoading == null) {
        break missingId;
      }

      id = R.id.fragment_update_email_reenter_email_edit_text;
      RoundedEditText fragmentUpdateEmailReenterEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUpdateEmailReenterEmailEditText == null) {
        break missingId;
      }

      id = R.id.fragment_update_email_scroll;
      BottomOffsetNestedScrollView fragmentUpdateEmailScroll = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUpdateEmailScroll == null) {
        break missingId;
      }

      id = R.id.fragment_update_email_separator_bottom;
      View fragmentUpdateEmailSeparatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUpdateEmailSeparatorBottom == null) {
        break missingId;
      }

      id = R.id.fragment_update_email_separator_top;
      View fragmentUpdateEmailSeparatorTop = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUpdateEmailSeparatorTop == null) {
        break missingId;
      }

      id = R.id.fragment_update_email_subtitle;
      AppCompatTextView fragmentUpdateEmailSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUpdateEmailSubtitle == null) {
        break missingId;
      }

      id = R.id.fragment_update_email_user_name;
      AppCompatTextView fragmentUpdateEmailUserName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUpdateEmailUserName == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below requires all ten earlier lookups to
      // have succeeded.
      id = R.id.navigationBottom;
      PelrezaNavigationView navigationBottom = ViewBindings.findChildViewById(rootView, id);
      if (navigationBottom == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with any other top view throws
      // ClassCastException here.
      return new FragmentUpdateEmailBinding((ConstraintLayout) rootView,
          fragmentUpdateEmailEmailEditText, fragmentUpdateEmailIcon,
          fragmentUpdateEmailIdentityConfirmed, fragmentUpdateEmailLoading,
          fragmentUpdateEmailReenterEmailEditText, fragmentUpdateEmailScroll,
          fragmentUpdateEmailSeparatorBottom, fragmentUpdateEmailSeparatorTop,
          fragmentUpdateEmailSubtitle, fragmentUpdateEmailUserName, navigationBottom);
    }
    // getResourceName turns the numeric id back into its full resource name, which is appended to
    // a prefix read from StringTable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(2990).concat(missingId));
  }
}
