/*
 * Wraps an already inflated address-book form layout, whose root is a NestedScrollView, and
 * exposes its twenty widgets as typed final fields. The static bind method is the way in. It looks
 * up each widget under the root by resource id in a fixed order. It then either builds the binding
 * through the constructor or throws as soon as one id is absent. Callers reach widgets through the
 * fields and use getRoot for the top view, and the binding holds no state of its own beyond these
 * view references.
 */
package com.pelreza.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreza.R;
import com.pelreza.presentation.features.commonviews.RoundedDropDown;
import com.pelreza.presentation.features.commonviews.RoundedEditText;

import strings.StringTable;

/**
 * Implements ViewBinding so code that handles bindings in general can get the top view through
 * getRoot without knowing this concrete type.
 */
public final class AddToAddressBookFragmentBinding implements ViewBinding {
  /**
   * The same object that bind received, narrowed to NestedScrollView; every other field is a view
   * found beneath it.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RoundedDropDown addToAddressBookFragmentCategory;

  @NonNull
  public final RoundedEditText addToAddressBookFragmentCompanyName;

  @NonNull
  public final RoundedDropDown addToAddressBookFragmentCountryCode;

  @NonNull
  public final RoundedEditText addToAddressBookFragmentEmailAddress;

  @NonNull
  public final RoundedEditText addToAddressBookFragmentFirstName;

  @NonNull
  public final AppCompatImageView addToAddressBookFragmentInfoImageView;

  @NonNull
  public final RoundedEditText addToAddressBookFragmentLastName;

  @NonNull
  public final ConstraintLayout addToAddressBookFragmentMainLayout;

  @NonNull
  public final RoundedDropDown addToAddressBookFragmentNationality;

  /**
   * Progress indicator found under the root; nothing in this class shows or hides it, so that
   * stays with the code holding the binding.
   */
  @NonNull
  public final ProgressBar addToAddressBookFragmentPb;

  @NonNull
  public final RoundedEditText addToAddressBookFragmentPersonalCode;

  @NonNull
  public final RoundedEditText addToAddressBookFragmentPhoneNumber;

  @NonNull
  public final RoundedEditText addToAddressBookFragmentPosition;

  @NonNull
  public final AppCompatCheckBox addToAddressBookFragmentShareContactCheckBox;

  /**
   * ConstraintLayout Group helper: setting its visibility applies to every view it references in
   * the layout, so callers can toggle those views as one.
   */
  @NonNull
  public final Group addToAddressBookFragmentShareContactGroup;

  @NonNull
  public final ConstraintLayout addToAddressBookFragmentShareContactLayout;

  /**
   * These views keep their default-style ids, yet they are bound exactly like the named widgets,
   * and a missing one fails bind just the same.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView10;

  @NonNull
  public final AppCompatTextView appCompatTextView6;

  @NonNull
  public final View view20;

  @NonNull
  public final View view21;

  /**
   * Stores each argument as given, with no checks; bind is the route that guarantees none is null,
   * so direct callers must pass views taken from the same tree.
   */
  public AddToAddressBookFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull RoundedDropDown addToAddressBookFragmentCategory,
      @NonNull RoundedEditText addToAddressBookFragmentCompanyName,
      @NonNull RoundedDropDown addToAddressBookFragmentCountryCode,
      @NonNull RoundedEditText addToAddressBookFragmentEmailAddress,
      @NonNull RoundedEditText addToAddressBookFragmentFirstName,
      @NonNull AppCompatImageView addToAddressBookFragmentInfoImageView,
      @NonNull RoundedEditText addToAddressBookFragmentLastName,
      @NonNull ConstraintLayout addToAddressBookFragmentMainLayout,
      @NonNull RoundedDropDown addToAddressBookFragmentNationality,
      @NonNull ProgressBar addToAddressBookFragmentPb,
      @NonNull RoundedEditText addToAddressBookFragmentPersonalCode,
      @NonNull RoundedEditText addToAddressBookFragmentPhoneNumber,
      @NonNull RoundedEditText addToAddressBookFragmentPosition,
      @NonNull AppCompatCheckBox addToAddressBookFragmentShareContactCheckBox,
      @NonNull Group addToAddressBookFragmentShareContactGroup,
      @NonNull ConstraintLayout addToAddressBookFragmentShareContactLayout,
      @NonNull AppCompatTextView appCompatTextView10, @NonNull AppCompatTextView appCompatTextView6,
      @NonNull View view20, @NonNull View view21) {
    this.rootView = rootView;
    this.addToAddressBookFragmentCategory = addToAddressBookFragmentCategory;
    this.addToAddressBookFragmentCompanyName = addToAddressBookFragmentCompanyName;
    this.addToAddressBookFragmentCountryCode = addToAddressBookFragmentCountryCode;
    this.addToAddressBookFragmentEmailAddress = addToAddressBookFragmentEmailAddress;
    this.addToAddressBookFragmentFirstName = addToAddressBookFragmentFirstName;
    this.addToAddressBookFragmentInfoImageView = addToAddressBookFragmentInfoImageView;
    this.addToAddressBookFragmentLastName = addToAddressBookFragmentLastName;
    this.addToAddressBookFragmentMainLayout = addToAddressBookFragmentMainLayout;
    this.addToAddressBookFragmentNationality = addToAddressBookFragmentNationality;
    this.addToAddressBookFragmentPb = addToAddressBookFragmentPb;
    this.addToAddressBookFragmentPersonalCode = addToAddressBookFragmentPersonalCode;
    this.addToAddressBookFragmentPhoneNumber = addToAddressBookFragmentPhoneNumber;
    this.addToAddressBookFragmentPosition = addToAddressBookFragmentPosition;
    this.addToAddressBookFragmentShareContactCheckBox = addToAddressBookFragmentShareContactCheckBox;
    this.addToAddressBookFragmentShareContactGroup = addToAddressBookFragmentShareContactGroup;
    this.addToAddressBookFragmentShareContactLayout = addToAddressBookFragmentShareContactLayout;
    this.appCompatTextView10 = appCompatTextView10;
    this.appCompatTextView6 = appCompatTextView6;
    this.view20 = view20;
    this.view21 = view21;
  }

  /**
   * Returns the NestedScrollView held in rootView, the top of the bound tree.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * rootView must be the NestedScrollView at the top of this layout; the lookups only search below
   * it, and the final cast throws ClassCastException for any other root type.
   */
  @NonNull
  public static AddToAddressBookFragmentBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that when a lookup fails and control leaves the
    // block it still names the missing view for the error message.
    int id;
    // Labeled block used as a forward jump: each null lookup breaks out to the error path, and
    // only a run where all twenty lookups succeed reaches the return inside it.
    missingId: {
      id = R.id.add_to_address_book_fragment_category;
      // findChildViewById searches the root's descendants, not the root itself, and takes its
      // result type from this variable, so a view with this id but another class fails here with
      // ClassCastException rather than returning null.
      RoundedDropDown addToAddressBookFragmentCategory = ViewBindings.findChildViewById(rootView, id);
      // A null means no descendant carries this id; breaking here leaves id set to the category id
      // for the error path.
      if (addToAddressBookFragmentCategory == null) {
        break missingId;
      }

      id = R.id.add_to_address_book_fragment_company_name;
      RoundedEditText addToAddressBookFragmentCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (addToAddressBookFragmentCompanyName == null) {
        break missingId;
      }

      id = R.id.add_to_address_book_fragment_country_code;
      RoundedDropDown addToAddressBookFragmentCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (addToAddressBookFragmentCountryCode == null) {
        break missingId;
      }

      id = R.id.add_to_address_book_fragment_email_address;
      RoundedEditText addToAddressBookFragmentEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (addToAddressBookFragmentEmailAddress == null) {
        break missingId;
      }

      // Lookup order decides what is reported: if first name and last name are both absent, the
      // break happens here with id set to the first name's id, so the exception names only that
      // resource and the last name is never tried.
      id = R.id.add_to_address_book_fragment_first_name;
      RoundedEditText addToAddressBookFragmentFirstName = ViewBindings.findChildViewById(rootView, id);
      if (addToAddressBookFragmentFirstName == null) {
        break missingId;
      }

      id = R.id.add_to_address_book_fragment_info_image_view;
      AppCompatImageView addToAddressBookFragmentInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (addToAddressBookFragmentInfoImageView == null) {
        break missingId;
      }

      id = R.id.add_to_address_book_fragment_last_name;
      RoundedEditText addToAddressBookFragmentLastName = ViewBindings.findChildViewById(rootView, id);
      if (addToAddressBookFragmentLastName == null) {
        break missingId;
      }

      id = R.id.add_to_address_book_fragment_main_layout;
      ConstraintLayout addToAddressBookFragmentMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (addToAddressBookFragmentMainLayout == null) {
        break missingId;
      }

      id = R.id.add_to_address_book_fragment_nationality;
      RoundedDropDown addToAddressBookFragmentNationality = ViewBindings.findChildViewById(rootView, id);
      if (addToAddressBookFragmentNationality == null) {
        break missingId;
      }

      id = R.id.add_to_address_book_fragment_pb;
      ProgressBar addToAddressBookFragmentPb = ViewBindings.findChildViewById(rootView, id);
      if (addToAddressBookFragmentPb == null) {
        break missingId;
      }

      id = R.id.add_to_address_book_fragment_personal_code;
      RoundedEditText addToAddressBookFragmentPersonalCode = ViewBindings.findChildViewById(rootView, id);
      if (addToAddressBookFragmentPersonalCode == null) {
        break missingId;
      }

      id = R.id.add_to_address_book_fragment_phone_number;
      RoundedEditText addToAddressBookFragmentPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (addToAddressBookFragmentPhoneNumber == null) {
        break missingId;
      }

      id = R.id.add_to_address_book_fragment_position;
      RoundedEditText addToAddressBookFragmentPosition = ViewBindings.findChildViewById(rootView, id);
      if (addToAddressBookFragmentPosition == null) {
        break missingId;
      }

      id = R.id.add_to_address_book_fragment_share_contact_check_box;
      AppCompatCheckBox addToAddressBookFragmentShareContactCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (addToAddressBookFragmentShareContactCheckBox == null) {
        break missingId;
      }

      id = R.id.add_to_address_book_fragment_share_contact_group;
      Group addToAddressBookFragmentShareContactGroup = ViewBindings.findChildViewById(rootView, id);
      if (addToAddressBookFragmentShareContactGroup == null) {
        break missingId;
      }

      id = R.id.add_to_address_book_fragment_share_contact_layout;
      ConstraintLayout addToAddressBookFragmentShareContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (addToAddressBookFragmentShareContactLayout == null) {
        break missingId;
      }

      // The same pattern runs through the remaining ids; none of them is optional, so a layout
      // without any one of them cannot be bound.
      id = R.id.appCompatTextView10;
      AppCompatTextView appCompatTextView10 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView10 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView6;
      AppCompatTextView appCompatTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView6 == null) {
        break missingId;
      }

      id = R.id.view20;
      View view20 = ViewBindings.findChildViewById(rootView, id);
      if (view20 == null) {
        break missingId;
      }

      id = R.id.view21;
      View view21 = ViewBindings.findChildViewById(rootView, id);
      if (view21 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; no earlier step checks the root's
      // type, so a root of another type fails on this cast after all lookups have run.
      return new AddToAddressBookFragmentBinding((NestedScrollView) rootView,
          addToAddressBookFragmentCategory, addToAddressBookFragmentCompanyName,
          addToAddressBookFragmentCountryCode, addToAddressBookFragmentEmailAddress,
          addToAddressBookFragmentFirstName, addToAddressBookFragmentInfoImageView,
          addToAddressBookFragmentLastName, addToAddressBookFragmentMainLayout,
          addToAddressBookFragmentNationality, addToAddressBookFragmentPb,
          addToAddressBookFragmentPersonalCode, addToAddressBookFragmentPhoneNumber,
          addToAddressBookFragmentPosition, addToAddressBookFragmentShareContactCheckBox,
          addToAddressBookFragmentShareContactGroup, addToAddressBookFragmentShareContactLayout,
          appCompatTextView10, appCompatTextView6, view20, view21);
    }
    // id still holds the last id tried, which is the one whose lookup returned null;
    // getResourceName turns it into its package:type/entry form, for example an entry of
    // add_to_address_book_fragment_pb when the progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException whose message is a StringTable entry
    // followed by the resource name; nothing here catches it, so it reaches the caller of bind.
    throw new NullPointerException(StringTable.get(1446).concat(missingId));
  }
}
