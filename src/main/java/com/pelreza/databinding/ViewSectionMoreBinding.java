/*
 * Gives typed access to the children of a layout whose root is a LinearLayout, so callers reach
 * its switches, date and time drop-downs, categories list, separators and a nested
 * signing-deadline section through fields instead of repeated id lookups. The static bind takes an
 * already inflated root, looks up each child by id in a fixed order, and stops at the first one it
 * cannot find. It wraps the signing-deadline child in its own ItemDocumentOptionsBinding and
 * builds the object in one constructor call. Every field is final, so a binding does not change
 * once bind returns.
 */
package com.pelreza.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreza.R;
import com.pelreza.presentation.features.commonviews.RoundedDropDown;
import com.google.android.material.materialswitch.MaterialSwitch;

import strings.StringTable;

public final class ViewSectionMoreBinding implements ViewBinding {
  /**
   * The root that getRoot hands back; bind casts its argument to LinearLayout only after every
   * child lookup has passed, so a root of another type fails with ClassCastException late rather
   * than early.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialSwitch accountlessSwitch;

  @NonNull
  public final AppCompatTextView accountlessTextView;

  @NonNull
  public final ConstraintLayout containerAccountless;

  @NonNull
  public final RoundedDropDown deadlineDateDropDown;

  @NonNull
  public final ConstraintLayout deadlineTimeContainer;

  @NonNull
  public final RoundedDropDown deadlineTimeDropDown;

  @NonNull
  public final AppCompatImageView documentViewFragmentCategoriesImageView;

  @NonNull
  public final ConstraintLayout documentViewFragmentCategoriesLayout;

  @NonNull
  public final RecyclerView documentViewFragmentCategoriesRecyclerView;

  @NonNull
  public final AppCompatTextView documentViewFragmentCategoriesTitleTextView;

  @NonNull
  public final View dummySeparator;

  @NonNull
  public final ConstraintLayout hardDeadlineContainer;

  @NonNull
  public final MaterialSwitch hardDeadlineSwitch;

  @NonNull
  public final AppCompatTextView sectionTitle;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final View separatorCenter1;

  @NonNull
  public final View separatorCenter2;

  @NonNull
  public final View separatorTop;

  /**
   * Holds a nested binding rather than a view, so the signing-deadline section's own children are
   * reached through this field's members.
   */
  @NonNull
  public final ItemDocumentOptionsBinding signingDeadlineLayout;

  @NonNull
  public final AppCompatTextView uploadDocumentOptionsFragmentHardDeadlineTextView;

  public ViewSectionMoreBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialSwitch accountlessSwitch, @NonNull AppCompatTextView accountlessTextView,
      @NonNull ConstraintLayout containerAccountless,
      @NonNull RoundedDropDown deadlineDateDropDown,
      @NonNull ConstraintLayout deadlineTimeContainer,
      @NonNull RoundedDropDown deadlineTimeDropDown,
      @NonNull AppCompatImageView documentViewFragmentCategoriesImageView,
      @NonNull ConstraintLayout documentViewFragmentCategoriesLayout,
      @NonNull RecyclerView documentViewFragmentCategoriesRecyclerView,
      @NonNull AppCompatTextView documentViewFragmentCategoriesTitleTextView,
      @NonNull View dummySeparator, @NonNull ConstraintLayout hardDeadlineContainer,
      @NonNull MaterialSwitch hardDeadlineSwitch, @NonNull AppCompatTextView sectionTitle,
      @NonNull View separatorBottom, @NonNull View separatorCenter1,
      @NonNull View separatorCenter2, @NonNull View separatorTop,
      @NonNull ItemDocumentOptionsBinding signingDeadlineLayout,
      @NonNull AppCompatTextView uploadDocumentOptionsFragmentHardDeadlineTextView) {
    this.rootView = rootView;
    this.accountlessSwitch = accountlessSwitch;
    this.accountlessTextView = accountlessTextView;
    this.containerAccountless = containerAccountless;
    this.deadlineDateDropDown = deadlineDateDropDown;
    this.deadlineTimeContainer = deadlineTimeContainer;
    this.deadlineTimeDropDown = deadlineTimeDropDown;
    this.documentViewFragmentCategoriesImageView = documentViewFragmentCategoriesImageView;
    this.documentViewFragmentCategoriesLayout = documentViewFragmentCategoriesLayout;
    this.documentViewFragmentCategoriesRecyclerView = documentViewFragmentCategoriesRecyclerView;
    this.documentViewFragmentCategoriesTitleTextView = documentViewFragmentCategoriesTitleTextView;
    this.dummySeparator = dummySeparator;
    this.hardDeadlineContainer = hardDeadlineContainer;
    this.hardDeadlineSwitch = hardDeadlineSwitch;
    this.sectionTitle = sectionTitle;
    this.separatorBottom = separatorBottom;
    this.separatorCenter1 = separatorCenter1;
    this.separatorCenter2 = separatorCenter2;
    this.separatorTop = separatorTop;
    this.signingDeadlineLayout = signingDeadlineLayout;
    this.uploadDocumentOptionsFragmentHardDeadlineTextView = uploadDocumentOptionsFragmentHardDeadlineTextView;
  }

  /**
   * Returns the same object that was passed to bind, not a copy or a child.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Sets id before each lookup so that, when a lookup returns null, the break leaves id holding
   * the exact id that was missing. Example: if accountless_switch and accountless_textView are
   * found but container_accountless is not, id equals R.id.container_accountless at the break and
   * its resource name ends the exception message.
   */
  @NonNull
  public static ViewSectionMoreBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // The labeled block lets each failed lookup jump past the return to the shared error path; a
    // block that completes always returns from inside, so the code after it runs only on a miss.
    missingId: {
      id = R.id.accountless_switch;
      // findChildViewById returns null when no view under the root has this id, and that null is
      // the only signal of a missing child.
      MaterialSwitch accountlessSwitch = ViewBindings.findChildViewById(rootView, id);
      if (accountlessSwitch == null) {
        break missingId;
      }

      id = R.id.accountless_textView;
      AppCompatTextView accountlessTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountlessTextView == null) {
        break missingId;
      }

      id = R.id.container_accountless;
      ConstraintLayout containerAccountless = ViewBindings.findChildViewById(rootView, id);
      if (containerAccountless == null) {
        break missingId;
      }

      id = R.id.deadline_date_drop_down;
      RoundedDropDown deadlineDateDropDown = ViewBindings.findChildViewById(rootView, id);
      if (deadlineDateDropDown == null) {
        break missingId;
      }

      id = R.id.deadline_time_container;
      ConstraintLayout deadlineTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (deadlineTimeContainer == null) {
        break missingId;
      }

      id = R.id.deadline_time_drop_down;
      RoundedDropDown deadlineTimeDropDown = ViewBindings.findChildViewById(rootView, id);
      if (deadlineTimeDropDown == null) {
        break missingId;
      }

      id = R.id.document_view_fragment_categories_image_view;
      AppCompatImageView documentViewFragmentCategoriesImageView = ViewBindings.findChildViewById(rootView, id);
      if (documentViewFragmentCategoriesImageView == null) {
        break missingId;
      }

      id = R.id.document_view_fragment_categories_layout;
      ConstraintLayout documentViewFragmentCategoriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentViewFragmentCategoriesLayout == null) {
        break missingId;
      }

      id = R.id.document_view_fragment_categories_recycler_view;
      RecyclerView documentViewFragmentCategoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (documentViewFragmentCategoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.document_view_fragment_categories_title_text_view;
      AppCompatTextView documentViewFragmentCategoriesTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (documentViewFragmentCategoriesTitleTextView == null) {
        break missingId;
      }

      id = R.id.dummy_separator;
      View dummySeparator = ViewBindings.findChildViewById(rootView, id);
      if (dummySeparator == null) {
        break missingId;
      }

      id = R.id.hard_deadline_container;
      ConstraintLayout hardDeadlineContainer = ViewBindings.findChildViewById(rootView, id);
      if (hardDeadlineContainer == null) {
        break missingId;
      }

      id = R.id.hard_deadline_switch;
      MaterialSwitch hardDeadlineSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hardDeadlineSwitch == null) {
        break missingId;
      }

      id = R.id.section_title;
      AppCompatTextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.separator_bottom;
      View separatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottom == null) {
        break missingId;
      }

      id = R.id.separator_center1;
      View separatorCenter1 = ViewBindings.findChildViewById(rootView, id);
      if (separatorCenter1 == null) {
        break missingId;
      }

      id = R.id.separator_center2;
      View separatorCenter2 = ViewBindings.findChildViewById(rootView, id);
      if (separatorCenter2 == null) {
        break missingId;
      }

      id = R.id.separator_top;
      View separatorTop = ViewBindings.findChildViewById(rootView, id);
      if (separatorTop == null) {
        break missingId;
      }

      // Fetched as a plain View because it is the root of a nested layout, and checked for null
      // first so the nested bind is only reached with a view that exists.
      id = R.id.signing_deadline_layout;
      View signingDeadlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (signingDeadlineLayout == null) {
        break missingId;
      }
      ItemDocumentOptionsBinding binding_signingDeadlineLayout = ItemDocumentOptionsBinding.bind(signingDeadlineLayout);

      id = R.id.upload_document_options_fragment_hard_deadline_text_view;
      AppCompatTextView uploadDocumentOptionsFragmentHardDeadlineTextView = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocumentOptionsFragmentHardDeadlineTextView == null) {
        break missingId;
      }

      // All references are known to be present here, so construction cannot see a null from the
      // lookups.
      return new ViewSectionMoreBinding((LinearLayout) rootView, accountlessSwitch,
          accountlessTextView, containerAccountless, deadlineDateDropDown, deadlineTimeContainer,
          deadlineTimeDropDown, documentViewFragmentCategoriesImageView,
          documentViewFragmentCategoriesLayout, documentViewFragmentCategoriesRecyclerView,
          documentViewFragmentCategoriesTitleTextView, dummySeparator, hardDeadlineContainer,
          hardDeadlineSwitch, sectionTitle, separatorBottom, separatorCenter1, separatorCenter2,
          separatorTop, binding_signingDeadlineLayout, uploadDocumentOptionsFragmentHardDeadlineTextView);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the view; it throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a fixed prefix looked up in StringTable by index, with the resource name
    // appended; callers see NullPointerException for any missing child.
    throw new NullPointerException(StringTable.get(2531).concat(missingId));
  }
}
