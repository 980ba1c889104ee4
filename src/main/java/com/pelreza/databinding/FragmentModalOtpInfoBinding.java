/*
 * Declares the views of the OTP info modal layout and its bindable modalData variable, leaving the
 * mapping from value to views to a subclass through setModalData. Its static bind methods turn an
 * already inflated view into this binding type for the fragment_modal_otp_info layout.
 */
package com.pelreza.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelreza.R;
import com.pelreza.presentation.features.authentication.onboarding.otp.OtpModalInfo;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentModalOtpInfoBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView bullet1;

  @NonNull
  public final AppCompatImageView bullet2;

  @NonNull
  public final AppCompatImageView bullet3;

  @NonNull
  public final MaterialButton buttonClose;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final AppCompatImageView iconClose;

  @NonNull
  public final AppCompatTextView otpInfoBullet1;

  @NonNull
  public final AppCompatTextView otpInfoBullet2;

  @NonNull
  public final AppCompatTextView otpInfoBullet3;

  @NonNull
  public final AppCompatTextView otpInfoSubtitle;

  @NonNull
  public final AppCompatTextView otpInfoTitle;

  @NonNull
  public final ConstraintLayout panel;

  /**
   * Holds the value last passed to setModalData, which the subclass's executeBindings reads.
   */
  @Bindable
  public OtpModalInfo mModalData;

  /**
   * Receives each view already cast by the subclass, in this fixed order. _localFieldCount is the
   * number of observed fields and is passed straight to ViewDataBinding.
   */
  public FragmentModalOtpInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bullet1, AppCompatImageView bullet2, AppCompatImageView bullet3,
      MaterialButton buttonClose, ImageView handle, AppCompatImageView iconClose,
      AppCompatTextView otpInfoBullet1, AppCompatTextView otpInfoBullet2,
      AppCompatTextView otpInfoBullet3, AppCompatTextView otpInfoSubtitle,
      AppCompatTextView otpInfoTitle, ConstraintLayout panel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bullet1 = bullet1;
    this.bullet2 = bullet2;
    this.bullet3 = bullet3;
    this.buttonClose = buttonClose;
    this.handle = handle;
    this.iconClose = iconClose;
    this.otpInfoBullet1 = otpInfoBullet1;
    this.otpInfoBullet2 = otpInfoBullet2;
    this.otpInfoBullet3 = otpInfoBullet3;
    this.otpInfoSubtitle = otpInfoSubtitle;
    this.otpInfoTitle = otpInfoTitle;
    this.panel = panel;
  }

  /**
   * FragmentModalOtpInfoBindingImpl stores the value, marks it dirty and requests a rebind; null
   * is accepted.
   */
  public abstract void setModalData(@Nullable OtpModalInfo modalData);

  public static FragmentModalOtpInfoBinding bind(@NonNull View view) {
    // The default component is fetched and its result discarded; null is what gets passed on as
    // the component.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static FragmentModalOtpInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup being keyed by the fragment_modal_otp_info layout id.
    return (FragmentModalOtpInfoBinding)ViewDataBinding.bind(component, view, R.layout.fragment_modal_otp_info);
  }
}
