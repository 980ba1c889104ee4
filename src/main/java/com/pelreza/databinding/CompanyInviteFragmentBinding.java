/*
 * Wraps an existing view tree whose root is a NestedScrollView and exposes seventeen of its
 * descendants as typed final fields: text views, image views, constraint layouts and plain
 * separator views. The static bind method looks up each child by resource id in a fixed order and
 * stops at the first one that is absent. If every lookup succeeds, it passes the root and all the
 * found views to the constructor. Nothing here inflates a layout, so the caller supplies a root
 * built elsewhere, and a missing id ends in a NullPointerException that names the resource.
 */
package com.pelreza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreza.R;

import strings.StringTable;

public final class CompanyInviteFragmentBinding implements ViewBinding {
  /**
   * The root passed to bind, kept at its concrete scroll-view type so getRoot can hand it back
   * without callers casting.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout companyInviteAccountEmailCell;

  @NonNull
  public final AppCompatTextView companyInviteAccountManagerEmailText;

  @NonNull
  public final AppCompatTextView companyInviteAccountManagerNameText;

  @NonNull
  public final AppCompatTextView companyInviteAccountManagerPhoneText;

  @NonNull
  public final AppCompatTextView companyInviteAccountManagerTitle;

  @NonNull
  public final ConstraintLayout companyInviteAccountNameCell;

  @NonNull
  public final ConstraintLayout companyInviteAccountPhoneCell;

  @NonNull
  public final AppCompatTextView companyInviteDescriptionText;

  @NonNull
  public final AppCompatImageView companyInviteEmailArrow;

  @NonNull
  public final View companyInviteFirstSeparator;

  /**
   * Found by id beneath the root like every other field, so it is a separate view from rootView
   * rather than the scroll view itself.
   */
  @NonNull
  public final ConstraintLayout companyInviteFragmentMainLayout;

  @NonNull
  public final AppCompatImageView companyInviteLogoImage;

  @NonNull
  public final AppCompatImageView companyInvitePhoneArrow;

  @NonNull
  public final View companyInviteSeparator1;

  @NonNull
  public final View companyInviteSeparator2;

  @NonNull
  public final View companyInviteSeparator3;

  @NonNull
  public final AppCompatTextView companyInviteTitleText;

  /**
   * Stores each reference as given with no null or type checks; the NonNull annotations only
   * inform tooling, so a caller that bypasses bind must guarantee every argument itself.
   */
  public CompanyInviteFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout companyInviteAccountEmailCell,
      @NonNull AppCompatTextView companyInviteAccountManagerEmailText,
      @NonNull AppCompatTextView companyInviteAccountManagerNameText,
      @NonNull AppCompatTextView companyInviteAccountManagerPhoneText,
      @NonNull AppCompatTextView companyInviteAccountManagerTitle,
      @NonNull ConstraintLayout companyInviteAccountNameCell,
      @NonNull ConstraintLayout companyInviteAccountPhoneCell,
      @NonNull AppCompatTextView companyInviteDescriptionText,
      @NonNull AppCompatImageView companyInviteEmailArrow,
      @NonNull View companyInviteFirstSeparator,
      @NonNull ConstraintLayout companyInviteFragmentMainLayout,
      @NonNull AppCompatImageView companyInviteLogoImage,
      @NonNull AppCompatImageView companyInvitePhoneArrow, @NonNull View companyInviteSeparator1,
      @NonNull View companyInviteSeparator2, @NonNull View companyInviteSeparator3,
      @NonNull AppCompatTextView companyInviteTitleText) {
    this.rootView = rootView;
    this.companyInviteAccountEmailCell = companyInviteAccountEmailCell;
    this.companyInviteAccountManagerEmailText = companyInviteAccountManagerEmailText;
    this.companyInviteAccountManagerNameText = companyInviteAccountManagerNameText;
    this.companyInviteAccountManagerPhoneText = companyInviteAccountManagerPhoneText;
    this.companyInviteAccountManagerTitle = companyInviteAccountManagerTitle;
    this.companyInviteAccountNameCell = companyInviteAccountNameCell;
    this.companyInviteAccountPhoneCell = companyInviteAccountPhoneCell;
    this.companyInviteDescriptionText = companyInviteDescriptionText;
    this.companyInviteEmailArrow = companyInviteEmailArrow;
    this.companyInviteFirstSeparator = companyInviteFirstSeparator;
    this.companyInviteFragmentMainLayout = companyInviteFragmentMainLayout;
    this.companyInviteLogoImage = companyInviteLogoImage;
    this.companyInvitePhoneArrow = companyInvitePhoneArrow;
    this.companyInviteSeparator1 = companyInviteSeparator1;
    this.companyInviteSeparator2 = companyInviteSeparator2;
    this.companyInviteSeparator3 = companyInviteSeparator3;
    this.companyInviteTitleText = companyInviteTitleText;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to NestedScrollView, so callers get the scroll
   * view directly.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Resolves the children in the order listed, which also decides which id is reported when
   * several are absent: the first missing one wins. The root is cast to NestedScrollView only
   * after all lookups succeed, so a root of another type throws ClassCastException there instead
   * of the NullPointerException below.
   */
  @NonNull
  public static CompanyInviteFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    // The labelled block's only normal exit is the return at its end; each break skips that return
    // and lands on the error path with id still naming the lookup that failed.
    missingId: {
      // id is overwritten before every lookup and never after it, so whatever value id holds when
      // a break fires is exactly the id that produced null.
      id = R.id.company_invite_account_email_cell;
      // findChildViewById is generic in its return type, so the cast to ConstraintLayout happens
      // at this assignment; a view of another class under this id throws ClassCastException rather
      // than reaching the null check.
      ConstraintLayout companyInviteAccountEmailCell = ViewBindings.findChildViewById(rootView, id);
      if (companyInviteAccountEmailCell == null) {
        break missingId;
      }

      id = R.id.company_invite_account_manager_email_text;
      AppCompatTextView companyInviteAccountManagerEmailText = ViewBindings.findChildViewById(rootView, id);
      if (companyInviteAccountManagerEmailText == null) {
        break missingId;
      }

      id = R.id.company_invite_account_manager_name_text;
      AppCompatTextView companyInviteAccountManagerNameText = ViewBindings.findChildViewById(rootView, id);
      if (companyInviteAccountManagerNameText == null) {
        break missingId;
      }

      id = R.id.company_invite_account_manager_phone_text;
      AppCompatTextView companyInviteAccountManagerPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (companyInviteAccountManagerPhoneText == null) {
        break missingId;
      }

      id = R.id.company_invite_account_manager_title;
      AppCompatTextView companyInviteAccountManagerTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyInviteAccountManagerTitle == null) {
        break missingId;
      }

      id = R.id.company_invite_account_name_cell;
      ConstraintLayout companyInviteAccountNameCell = ViewBindings.findChildViewById(rootView, id);
      if (companyInviteAccountNameCell == null) {
        break missingId;
      }

      id = R.id.company_invite_account_phone_cell;
      ConstraintLayout companyInviteAccountPhoneCell = ViewBindings.findChildViewById(rootView, id);
      if (companyInviteAccountPhoneCell == null) {
        break missingId;
      }

      id = R.id.company_invite_description_text;
      AppCompatTextView companyInviteDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (companyInviteDescriptionText == null) {
        break missingId;
      }

      id = R.id.company_invite_email_arrow;
      AppCompatImageView companyInviteEmailArrow = ViewBindings.findChildViewById(rootView, id);
      if (companyInviteEmailArrow == null) {
        break missingId;
      }

      id = R.id.company_invite_first_separator;
      // Typed as plain View, so any view class under this id is accepted and only absence can fail
      // this lookup.
      View companyInviteFirstSeparator = ViewBindings.findChildViewById(rootView, id);
      if (companyInviteFirstSeparator == null) {
        break missingId;
      }

      id = R.id.company_invite_fragment_main_layout;
      ConstraintLayout companyInviteFragmentMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyInviteFragmentMainLayout == null) {
        break missingId;
      }

      id = R.id.company_invite_logo_image;
      AppCompatImageView companyInviteLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (companyInviteLogoImage == null) {
        break missingId;
      }

      id = R.id.company_invite_phone_arrow;
      AppCompatImageView companyInvitePhoneArrow = ViewBindings.findChildViewById(rootView, id);
      if (companyInvitePhoneArrow == null) {
        break missingId;
      }

      id = R.id.company_invite_separator1;
      View companyInviteSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (companyInviteSeparator1 == null) {
        break missingId;
      }

      id = R.id.company_invite_separator2;
      View companyInviteSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (companyInviteSeparator2 == null) {
        break missingId;
      }

      id = R.id.company_invite_separator3;
      View companyInviteSeparator3 = ViewBindings.findChildViewById(rootView, id);
      if (companyInviteSeparator3 == null) {
        break missingId;
      }

      id = R.id.company_invite_title_text;
      AppCompatTextView companyInviteTitleText = ViewBindings.findChildViewById(rootView, id);
      if (companyInviteTitleText == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the cast of the root is the
      // last check and runs after every child search.
      return new CompanyInviteFragmentBinding((NestedScrollView) rootView,
          companyInviteAccountEmailCell, companyInviteAccountManagerEmailText,
          companyInviteAccountManagerNameText, companyInviteAccountManagerPhoneText,
          companyInviteAccountManagerTitle, companyInviteAccountNameCell,
          companyInviteAccountPhoneCell, companyInviteDescriptionText, companyInviteEmailArrow,
          companyInviteFirstSeparator, companyInviteFragmentMainLayout, companyInviteLogoImage,
          companyInvitePhoneArrow, companyInviteSeparator1, companyInviteSeparator2,
          companyInviteSeparator3, companyInviteTitleText);
    }
    // Turns the failing id into its full resource name. For example, if the fifth lookup fails, id
    // still holds R.id.company_invite_account_manager_title and the name comes back in the form
    // package:id/company_invite_account_manager_title.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringTable entry at index 714 with that resource name appended; the
    // exception type is NullPointerException even though the cause is a missing view, so handlers
    // that catch by type must expect it.
    throw new NullPointerException(StringTable.get(714).concat(missingId));
  }
}
