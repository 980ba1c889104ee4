/*
 * Holds typed references to the views of one screen whose root is a NestedScrollView, so callers
 * reach widgets through fields instead of repeated id lookups. The static bind method walks an
 * inflated tree and finds each required child by id. It wraps three included sub-layouts in their
 * own binding objects and then hands all results to the constructor in a single call. Each field
 * is final and set once, so an instance is a fixed snapshot of one view tree. If any required
 * child is absent, binding stops with a NullPointerException that names that view's resource,
 * rather than returning a partly filled object.
 */
package com.pelreza.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreza.R;
import com.google.android.material.button.MaterialButton;

import strings.StringTable;

/**
 * Implementing ViewBinding lets generic code ask for the root through getRoot. Instances come
 * either from the public constructor, which checks nothing, or from bind, which verifies every
 * view before building one.
 */
public final class DocumentOverviewFragmentBinding implements ViewBinding {
  /**
   * bind casts its argument to this type, so a root of any other class fails with
   * ClassCastException before an instance exists.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * The ten dividers are typed as plain View, so no subclass methods are reachable without a cast.
   * Fields sort by name as text, which puts divider10 right after divider1, and the constructor
   * and bind keep that same order.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider10;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final View divider8;

  @NonNull
  public final View divider9;

  /**
   * This is a nested binding rather than a view. The view found under
   * R.id.document_container_skeleton is the root it was bound to, and callers reach that layout's
   * children through this object.
   */
  @NonNull
  public final DocumentContainerSkeletonBinding documentContainerSkeleton;

  @NonNull
  public final FrameLayout documentOverviewFragmentActionsDescriptionLayout;

  @NonNull
  public final AppCompatTextView documentOverviewFragmentActionsDescriptionTextView;

  @NonNull
  public final ConstraintLayout documentOverviewFragmentActionsLayout;

  @NonNull
  public final MaterialButton documentOverviewFragmentApproveButton;

  @NonNull
  public final AppCompatTextView documentOverviewFragmentApproveDescriptionTextView;

  @NonNull
  public final AppCompatImageView documentOverviewFragmentApproveIconImageView;

  @NonNull
  public final LinearLayout documentOverviewFragmentApproveLayout;

  @NonNull
  public final MaterialButton documentOverviewFragmentDeclineButton;

  @NonNull
  public final LinearLayout documentOverviewFragmentDeclineSection;

  @NonNull
  public final MaterialButton documentOverviewFragmentDeclineSectionButton;

  @NonNull
  public final AppCompatTextView documentOverviewFragmentDeclineSectionDescriptionTextView;

  @NonNull
  public final AppCompatImageView documentOverviewFragmentDeclineSectionIconImageView;

  @NonNull
  public final MaterialButton documentOverviewFragmentDownloadButton;

  @NonNull
  public final AppCompatImageView documentOverviewFragmentDownloadDescriptionImageView;

  @NonNull
  public final AppCompatTextView documentOverviewFragmentDownloadDescriptionTextView;

  @NonNull
  public final LinearLayout documentOverviewFragmentDownloadLayout;

  @NonNull
  public final AppCompatTextView documentOverviewFragmentHardDeadlineDescriptionTextView;

  @NonNull
  public final AppCompatImageView documentOverviewFragmentHardDeadlineIconImageView;

  @NonNull
  public final ConstraintLayout documentOverviewFragmentHardDeadlineLayout;

  /**
   * This refers to the same object as rootView, because bind passes the cast root for both
   * parameters. Changing the view through either field affects the one scroll view.
   */
  @NonNull
  public final NestedScrollView documentOverviewFragmentScroll;

  @NonNull
  public final FrameLayout documentOverviewFragmentSignFragmentHolder;

  @NonNull
  public final ConstraintLayout documentOverviewFragmentSigningLayout;

  @NonNull
  public final ConstraintLayout downloadDescriptionContainer;

  /**
   * This is another nested binding, built from the child found under R.id.include_documents_layout
   * once that child is known to exist.
   */
  @NonNull
  public final IncludeDocumentsLayoutBinding includeDocumentsLayout;

  /**
   * This nested binding is built from the child with id R.id.layoutPlanDetails. It is kept
   * separate from layoutPlanDetailsContainer, which is a plain ConstraintLayout found by its own
   * id.
   */
  @NonNull
  public final DashboardItemPlanDetailsBinding layoutPlanDetails;

  @NonNull
  public final ConstraintLayout layoutPlanDetailsContainer;

  @NonNull
  public final FrameLayout planBorder;

  public DocumentOverviewFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull View divider1, @NonNull View divider10, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull View divider5,
      @NonNull View divider6, @NonNull View divider7, @NonNull View divider8,
      @NonNull View divider9, @NonNull DocumentContainerSkeletonBinding documentContainerSkeleton,
      @NonNull FrameLayout documentOverviewFragmentActionsDescriptionLayout,
      @NonNull AppCompatTextView documentOverviewFragmentActionsDescriptionTextView,
      @NonNull ConstraintLayout documentOverviewFragmentActionsLayout,
      @NonNull MaterialButton documentOverviewFragmentApproveButton,
      @NonNull AppCompatTextView documentOverviewFragmentApproveDescriptionTextView,
      @NonNull AppCompatImageView documentOverviewFragmentApproveIconImageView,
      @NonNull LinearLayout documentOverviewFragmentApproveLayout,
      @NonNull MaterialButton documentOverviewFragmentDeclineButton,
      @NonNull LinearLayout documentOverviewFragmentDeclineSection,
      @NonNull MaterialButton documentOverviewFragmentDeclineSectionButton,
      @NonNull AppCompatTextView documentOverviewFragmentDeclineSectionDescriptionTextView,
      @NonNull AppCompatImageView documentOverviewFragmentDeclineSectionIconImageView,
      @NonNull MaterialButton documentOverviewFragmentDownloadButton,
      @NonNull AppCompatImageView documentOverviewFragmentDownloadDescriptionImageView,
      @NonNull AppCompatTextView documentOverviewFragmentDownloadDescriptionTextView,
      @NonNull LinearLayout documentOverviewFragmentDownloadLayout,
      @NonNull AppCompatTextView documentOverviewFragmentHardDeadlineDescriptionTextView,
      @NonNull AppCompatImageView documentOverviewFragmentHardDeadlineIconImageView,
      @NonNull ConstraintLayout documentOverviewFragmentHardDeadlineLayout,
      @NonNull NestedScrollView documentOverviewFragmentScroll,
      @NonNull FrameLayout documentOverviewFragmentSignFragmentHolder,
      @NonNull ConstraintLayout documentOverviewFragmentSigningLayout,
      @NonNull ConstraintLayout downloadDescriptionContainer,
      @NonNull IncludeDocumentsLayoutBinding includeDocumentsLayout,
      @NonNull DashboardItemPlanDetailsBinding layoutPlanDetails,
      @NonNull ConstraintLayout layoutPlanDetailsContainer, @NonNull FrameLayout planBorder) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider10 = divider10;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.documentContainerSkeleton = documentContainerSkeleton;
    this.documentOverviewFragmentActionsDescriptionLayout = documentOverviewFragmentActionsDescriptionLayout;
    this.documentOverviewFragmentActionsDescriptionTextView = documentOverviewFragmentActionsDescriptionTextView;
    this.documentOverviewFragmentActionsLayout = documentOverviewFragmentActionsLayout;
    this.documentOverviewFragmentApproveButton = documentOverviewFragmentApproveButton;
    this.documentOverviewFragmentApproveDescriptionTextView = documentOverviewFragmentApproveDescriptionTextView;
    this.documentOverviewFragmentApproveIconImageView = documentOverviewFragmentApproveIconImageView;
    this.documentOverviewFragmentApproveLayout = documentOverviewFragmentApproveLayout;
    this.documentOverviewFragmentDeclineButton = documentOverviewFragmentDeclineButton;
    this.documentOverviewFragmentDeclineSection = documentOverviewFragmentDeclineSection;
    this.documentOverviewFragmentDeclineSectionButton = documentOverviewFragmentDeclineSectionButton;
    this.documentOverviewFragmentDeclineSectionDescriptionTextView = documentOverviewFragmentDeclineSectionDescriptionTextView;
    this.documentOverviewFragmentDeclineSectionIconImageView = documentOverviewFragmentDeclineSectionIconImageView;
    this.documentOverviewFragmentDownloadButton = documentOverviewFragmentDownloadButton;
    this.documentOverviewFragmentDownloadDescriptionImageView = documentOverviewFragmentDownloadDescriptionImageView;
    this.documentOverviewFragmentDownloadDescriptionTextView = documentOverviewFragmentDownloadDescriptionTextView;
    this.documentOverviewFragmentDownloadLayout = documentOverviewFragmentDownloadLayout;
    this.documentOverviewFragmentHardDeadlineDescriptionTextView = documentOverviewFragmentHardDeadlineDescriptionTextView;
    this.documentOverviewFragmentHardDeadlineIconImageView = documentOverviewFragmentHardDeadlineIconImageView;
    this.documentOverviewFragmentHardDeadlineLayout = documentOverviewFragmentHardDeadlineLayout;
    this.documentOverviewFragmentScroll = documentOverviewFragmentScroll;
    this.documentOverviewFragmentSignFragmentHolder = documentOverviewFragmentSignFragmentHolder;
    this.documentOverviewFragmentSigningLayout = documentOverviewFragmentSigningLayout;
    this.downloadDescriptionContainer = downloadDescriptionContainer;
    this.includeDocumentsLayout = includeDocumentsLayout;
    this.layoutPlanDetails = layoutPlanDetails;
    this.layoutPlanDetailsContainer = layoutPlanDetailsContainer;
    this.planBorder = planBorder;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers need no cast. The returned
   * object is the same one held in documentOverviewFragmentScroll.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Requires rootView to be an inflated NestedScrollView with every listed id somewhere below it.
   * Lookups run in a fixed order and each result is checked right away, so the first absent id is
   * the one reported. For example, if both divider3 and plan_border are missing, id still holds
   * R.id.divider3 when the break fires. Nothing is cached, so binding the same tree twice gives
   * two objects over the same views.
   */
  @NonNull
  public static DocumentOverviewFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets any failed check jump to the error code below with one break, while
    // success leaves through the return inside. The code after the block therefore runs only on
    // failure.
    missingId: {
      // id is assigned before each lookup so that, whenever a break happens, it names exactly the
      // view that was being searched.
      id = R.id.divider1;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches. Here the local is a plain View, so no cast is involved.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      // This follows the field order, so when both are missing, divider10 is reported before
      // divider2.
      id = R.id.divider10;
      View divider10 = ViewBindings.findChildViewById(rootView, id);
      if (divider10 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.divider8;
      View divider8 = ViewBindings.findChildViewById(rootView, id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.divider9;
      View divider9 = ViewBindings.findChildViewById(rootView, id);
      if (divider9 == null) {
        break missingId;
      }

      id = R.id.document_container_skeleton;
      View documentContainerSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (documentContainerSkeleton == null) {
        break missingId;
      }
      // The nested bind runs only after its root has been found. A failure inside it surfaces from
      // that call, not through this block's break and message.
      DocumentContainerSkeletonBinding binding_documentContainerSkeleton = DocumentContainerSkeletonBinding.bind(documentContainerSkeleton);

      id = R.id.document_overview_fragment_actions_description_layout;
      // The lookup's generic result is cast to the local's type. A matching view of another class
      // throws ClassCastException here instead of reaching the missing-view path.
      FrameLayout documentOverviewFragmentActionsDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentOverviewFragmentActionsDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.document_overview_fragment_actions_description_text_view;
      AppCompatTextView documentOverviewFragmentActionsDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (documentOverviewFragmentActionsDescriptionTextView == null) {
        break missingId;
      }

      // Lookups continue one id at a time, each with its own null check. Adding a view means
      // adding a step like this plus a matching field, parameter and argument.
      id = R.id.document_overview_fragment_actions_layout;
      ConstraintLayout documentOverviewFragmentActionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentOverviewFragmentActionsLayout == null) {
        break missingId;
      }

      id = R.id.document_overview_fragment_approve_button;
      MaterialButton documentOverviewFragmentApproveButton = ViewBindings.findChildViewById(rootView, id);
      if (documentOverviewFragmentApproveButton == null) {
        break missingId;
      }

      id = R.id.document_overview_fragment_approve_description_text_view;
      AppCompatTextView documentOverviewFragmentApproveDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (documentOverviewFragmentApproveDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.document_overview_fragment_approve_icon_image_view;
      AppCompatImageView documentOverviewFragmentApproveIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (documentOverviewFragmentApproveIconImageView == null) {
        break missingId;
      }

      id = R.id.document_overview_fragment_approve_layout;
      LinearLayout documentOverviewFragmentApproveLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentOverviewFragmentApproveLayout == null) {
        break missingId;
      }

      id = R.id.document_overview_fragment_decline_button;
      MaterialButton documentOverviewFragmentDeclineButton = ViewBindings.findChildViewById(rootView, id);
      if (documentOverviewFragmentDeclineButton == null) {
        break missingId;
      }

      id = R.id.document_overview_fragment_decline_section;
      LinearLayout documentOverviewFragmentDeclineSection = ViewBindings.findChildViewById(rootView, id);
      if (documentOverviewFragmentDeclineSection == null) {
        break missingId;
      }

      id = R.id.document_overview_fragment_decline_section_button;
      MaterialButton documentOverviewFragmentDeclineSectionButton = ViewBindings.findChildViewById(rootView, id);
      if (documentOverviewFragmentDeclineSectionButton == null) {
        break missingId;
      }

      id = R.id.document_overview_fragment_decline_section_description_text_view;
      AppCompatTextView documentOverviewFragmentDeclineSectionDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (documentOverviewFragmentDeclineSectionDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.document_overview_fragment_decline_section_icon_image_view;
      AppCompatImageView documentOverviewFragmentDeclineSectionIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (documentOverviewFragmentDeclineSectionIconImageView == null) {
        break missingId;
      }

      id = R.id.document_overview_fragment_download_button;
      MaterialButton documentOverviewFragmentDownloadButton = ViewBindings.findChildViewById(rootView, id);
      if (documentOverviewFragmentDownloadButton == null) {
        break missingId;
      }

      id = R.id.document_overview_fragment_download_description_image_view;
      AppCompatImageView documentOverviewFragmentDownloadDescriptionImageView = ViewBindings.findChildViewById(rootView, id);
      if (documentOverviewFragmentDownloadDescriptionImageView == null) {
        break missingId;
      }

      id = R.id.document_overview_fragment_download_description_text_view;
      AppCompatTextView documentOverviewFragmentDownloadDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (documentOverviewFragmentDownloadDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.document_overview_fragment_download_layout;
      LinearLayout documentOverviewFragmentDownloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentOverviewFragmentDownloadLayout == null) {
        break missingId;
      }

      id = R.id.document_overview_fragment_hard_deadline_description_text_view;
      AppCompatTextView documentOverviewFragmentHardDeadlineDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (documentOverviewFragmentHardDeadlineDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.document_overview_fragment_hard_deadline_icon_image_view;
      AppCompatImageView documentOverviewFragmentHardDeadlineIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (documentOverviewFragmentHardDeadlineIconImageView == null) {
        break missingId;
      }

      id = R.id.document_overview_fragment_hard_deadline_layout;
      ConstraintLayout documentOverviewFragmentHardDeadlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentOverviewFragmentHardDeadlineLayout == null) {
        break missingId;
      }

      // The scroll view is the root itself, so it is cast rather than searched. The child search
      // never tests the root, so looking up the root's own id would return null and break. No
      // lookup happens at this step, so id keeps its previous value.
      NestedScrollView documentOverviewFragmentScroll = (NestedScrollView) rootView;

      // Lookups resume after the cast. The root's status as a NestedScrollView was already checked
      // by the cast at the top of the argument list and again here.
      id = R.id.document_overview_fragment_sign_fragment_holder;
      FrameLayout documentOverviewFragmentSignFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (documentOverviewFragmentSignFragmentHolder == null) {
        break missingId;
      }

      id = R.id.document_overview_fragment_signing_layout;
      ConstraintLayout documentOverviewFragmentSigningLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentOverviewFragmentSigningLayout == null) {
        break missingId;
      }

      id = R.id.download_description_container;
      ConstraintLayout downloadDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (downloadDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.include_documents_layout;
      View includeDocumentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeDocumentsLayout == null) {
        break missingId;
      }
      // This is built only after the include root is confirmed non-null, so the nested bind never
      // receives null from this method.
      IncludeDocumentsLayoutBinding binding_includeDocumentsLayout = IncludeDocumentsLayoutBinding.bind(includeDocumentsLayout);

      id = R.id.layoutPlanDetails;
      View layoutPlanDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlanDetails == null) {
        break missingId;
      }
      // The view for layoutPlanDetails is wrapped, and the raw View local is not stored. Callers
      // reach it only through the nested binding.
      DashboardItemPlanDetailsBinding binding_layoutPlanDetails = DashboardItemPlanDetailsBinding.bind(layoutPlanDetails);

      id = R.id.layout_plan_details_container;
      ConstraintLayout layoutPlanDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlanDetailsContainer == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return means every earlier check passed, so no
      // argument below can be null.
      id = R.id.plan_border;
      FrameLayout planBorder = ViewBindings.findChildViewById(rootView, id);
      if (planBorder == null) {
        break missingId;
      }

      // The cast root is passed twice, as rootView and as documentOverviewFragmentScroll. Each
      // argument must sit in the same position as its constructor parameter.
      return new DocumentOverviewFragmentBinding((NestedScrollView) rootView, divider1, divider10,
          divider2, divider3, divider4, divider5, divider6, divider7, divider8, divider9,
          binding_documentContainerSkeleton, documentOverviewFragmentActionsDescriptionLayout,
          documentOverviewFragmentActionsDescriptionTextView, documentOverviewFragmentActionsLayout,
          documentOverviewFragmentApproveButton, documentOverviewFragmentApproveDescriptionTextView,
          documentOverviewFragmentApproveIconImageView, documentOverviewFragmentApproveLayout,
          documentOverviewFragmentDeclineButton, documentOverviewFragmentDeclineSection,
          documentOverviewFragmentDeclineSectionButton,
          documentOverviewFragmentDeclineSectionDescriptionTextView,
          documentOverviewFragmentDeclineSectionIconImageView,
          documentOverviewFragmentDownloadButton,
          documentOverviewFragmentDownloadDescriptionImageView,
          documentOverviewFragmentDownloadDescriptionTextView, documentOverviewFragmentDownloadLayout,
          documentOverviewFragmentHardDeadlineDescriptionTextView,
          documentOverviewFragmentHardDeadlineIconImageView, documentOverviewFragmentHardDeadlineLayout,
          documentOverviewFragmentScroll, documentOverviewFragmentSignFragmentHolder,
          documentOverviewFragmentSigningLayout, downloadDescriptionContainer,
          binding_includeDocumentsLayout, binding_layoutPlanDetails, layoutPlanDetailsContainer,
          planBorder);
    }
    // Reached only through a break, with id set to the first view that was not found. The resource
    // name is the full form, for example "com.pelreza:id/plan_border". It is built only on this
    // failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is text fetched from StringTable followed by the full resource name.
    // getResourceName throws Resources.NotFoundException if id is not a known resource.
    // NullPointerException is unchecked, so it propagates to whoever called bind unless that
    // caller catches it.
    throw new NullPointerException(StringTable.getString(3738).concat(missingId));
  }
}
