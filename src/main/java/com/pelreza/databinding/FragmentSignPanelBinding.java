/*
 * A view binding for fragment_sign_panel. It keeps direct references to the panel's buttons,
 * containers, dividers, icons and texts, and to five nested bindings for included layouts: a
 * plan-details item, a signature-reason view and three sign-action items. inflate builds the view
 * tree and hands it to bind. bind looks up each child by id in a fixed order and then either
 * builds the binding or throws an exception that names the first id it could not find. Each
 * included layout is bound right after its root view is found.
 */
package com.pelreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreza.R;
import com.google.android.material.button.MaterialButton;

import decoder.StringDecoder;

/**
 * A view Binding object class for the layout <code>fragment_sign_panel.xml</code>.
 */
public final class FragmentSignPanelBinding implements ViewBinding {
  /**
   * A reference to the root View in the inflated layout
   * <code>fragment_sign_panel.xml</code>.
   * <p>
   * It is also provided through the {@link ViewBinding#getRoot()} method.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonNegative;

  @NonNull
  public final MaterialButton buttonPositive;

  @NonNull
  public final ConstraintLayout containerJsWarning;

  @NonNull
  public final FrameLayout containerSign;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View dividerSingleBottom;

  @NonNull
  public final AppCompatImageView imageSignIcon;

  /**
   * This is the binding of an included layout, created by DashboardItemPlanDetailsBinding.bind on
   * the included root view rather than stored as a plain view.
   */
  @NonNull
  public final DashboardItemPlanDetailsBinding layoutPlanDetails;

  /**
   * The signature-reason include is bound the same way, through its own binding class.
   */
  @NonNull
  public final ViewSignatureReasonBinding layoutSignatureReason;

  @NonNull
  public final LinearLayoutCompat multipleActionLayout;

  /**
   * signEid, signOtp and signQes share one binding class, but each instance is bound to a
   * different included root. Their child views are therefore separate objects.
   */
  @NonNull
  public final ViewItemSignActionBinding signEid;

  @NonNull
  public final ViewItemSignActionBinding signOtp;

  @NonNull
  public final ViewItemSignActionBinding signQes;

  @NonNull
  public final ConstraintLayout singleActionLayout;

  @NonNull
  public final AppCompatTextView textSigningDescription;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final MaterialButton warningButton;

  @NonNull
  public final AppCompatImageView warningIcon;

  @NonNull
  public final AppCompatTextView warningText;

  /**
   * Stores the references exactly as given and does no lookups. bind is the path that supplies
   * views it has found and checked.
   */
  public FragmentSignPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonNegative, @NonNull MaterialButton buttonPositive,
      @NonNull ConstraintLayout containerJsWarning, @NonNull FrameLayout containerSign,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull View dividerSingleBottom, @NonNull AppCompatImageView imageSignIcon,
      @NonNull DashboardItemPlanDetailsBinding layoutPlanDetails,
      @NonNull ViewSignatureReasonBinding layoutSignatureReason,
      @NonNull LinearLayoutCompat multipleActionLayout, @NonNull ViewItemSignActionBinding signEid,
      @NonNull ViewItemSignActionBinding signOtp, @NonNull ViewItemSignActionBinding signQes,
      @NonNull ConstraintLayout singleActionLayout, @NonNull AppCompatTextView textSigningDescription,
      @NonNull ConstraintLayout topContainer, @NonNull MaterialButton warningButton,
      @NonNull AppCompatImageView warningIcon, @NonNull AppCompatTextView warningText) {
    this.rootView = rootView;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.containerJsWarning = containerJsWarning;
    this.containerSign = containerSign;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.dividerSingleBottom = dividerSingleBottom;
    this.imageSignIcon = imageSignIcon;
    this.layoutPlanDetails = layoutPlanDetails;
    this.layoutSignatureReason = layoutSignatureReason;
    this.multipleActionLayout = multipleActionLayout;
    this.signEid = signEid;
    this.signOtp = signOtp;
    this.signQes = signQes;
    this.singleActionLayout = singleActionLayout;
    this.textSigningDescription = textSigningDescription;
    this.topContainer = topContainer;
    this.warningButton = warningButton;
    this.warningIcon = warningIcon;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout parameters, while the
    // add itself is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_sign_panel, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // The lookups run on the freshly inflated tree, so a layout missing any id fails here rather
    // than later.
    return bind(root);
  }

  @NonNull
  public static FragmentSignPanelBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with the id of the missing view.
    int id;
    // Labeled block: any failed lookup breaks out to the throw, with id still holding that
    // lookup's id.
    missingId: {
      id = R.id.buttonNegative;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id.
      MaterialButton buttonNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.buttonPositive;
      MaterialButton buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.container_js_warning;
      ConstraintLayout containerJsWarning = ViewBindings.findChildViewById(rootView, id);
      if (containerJsWarning == null) {
        break missingId;
      }

      id = R.id.containerSign;
      FrameLayout containerSign = ViewBindings.findChildViewById(rootView, id);
      if (containerSign == null) {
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

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider_single_bottom;
      View dividerSingleBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerSingleBottom == null) {
        break missingId;
      }

      id = R.id.imageSignIcon;
      AppCompatImageView imageSignIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageSignIcon == null) {
        break missingId;
      }

      id = R.id.layoutPlanDetails;
      // The include's root is found as a plain View, because its own binding class, not this
      // lookup, resolves its children.
      View layoutPlanDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlanDetails == null) {
        break missingId;
      }
      // A nested bind can throw for a child missing inside the include, before any later id here
      // is checked.
      DashboardItemPlanDetailsBinding binding_layoutPlanDetails = DashboardItemPlanDetailsBinding.bind(layoutPlanDetails);

      id = R.id.layoutSignatureReason;
      View layoutSignatureReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignatureReason == null) {
        break missingId;
      }
      // The signature-reason include is bound as soon as it is found, in the same order as in the
      // block above.
      ViewSignatureReasonBinding binding_layoutSignatureReason = ViewSignatureReasonBinding.bind(layoutSignatureReason);

      id = R.id.multiple_action_layout;
      LinearLayoutCompat multipleActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleActionLayout == null) {
        break missingId;
      }

      id = R.id.sign_eid;
      View signEid = ViewBindings.findChildViewById(rootView, id);
      if (signEid == null) {
        break missingId;
      }
      // Each sign-action include gets its own ViewItemSignActionBinding instance, so the three
      // items can be changed independently.
      ViewItemSignActionBinding binding_signEid = ViewItemSignActionBinding.bind(signEid);

      id = R.id.sign_otp;
      View signOtp = ViewBindings.findChildViewById(rootView, id);
      if (signOtp == null) {
        break missingId;
      }
      ViewItemSignActionBinding binding_signOtp = ViewItemSignActionBinding.bind(signOtp);

      id = R.id.sign_qes;
      View signQes = ViewBindings.findChildViewById(rootView, id);
      if (signQes == null) {
        break missingId;
      }
      // The last of the three sign-action includes, bound like signEid and signOtp.
      ViewItemSignActionBinding binding_signQes = ViewItemSignActionBinding.bind(signQes);

      id = R.id.single_action_layout;
      ConstraintLayout singleActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleActionLayout == null) {
        break missingId;
      }

      id = R.id.textSigningDescription;
      AppCompatTextView textSigningDescription = ViewBindings.findChildViewById(rootView, id);
      if (textSigningDescription == null) {
        break missingId;
      }

      id = R.id.top_container;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.warning_button;
      MaterialButton warningButton = ViewBindings.findChildViewById(rootView, id);
      if (warningButton == null) {
        break missingId;
      }

      id = R.id.warning_icon;
      AppCompatImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      id = R.id.warning_text;
      AppCompatTextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of fragment_sign_panel is not a
      // ConstraintLayout. Nested bindings are passed where the constructor expects them, not their
      // raw views.
      return new FragmentSignPanelBinding((ConstraintLayout) rootView, buttonNegative,
          buttonPositive, containerJsWarning, containerSign, divider1, divider2, divider3,
          dividerSingleBottom, imageSignIcon, binding_layoutPlanDetails, binding_layoutSignatureReason,
          multipleActionLayout, binding_signEid, binding_signOtp, binding_signQes, singleActionLayout,
          textSigningDescription, topContainer, warningButton, warningIcon, warningText);
    }
    // id still holds the last lookup attempted, which is the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a decoded prefix with the missing view's resource name appended.
    throw new NullPointerException(StringDecoder.decode(4648).concat(missingId));
  }
}
