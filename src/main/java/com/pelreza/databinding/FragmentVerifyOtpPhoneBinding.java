/*
 * Abstract data binding for the phone OTP verification layout. It holds final references to the
 * layout's views, the nested verification-code input binding and an OtpAuthViewModel variable. A
 * subclass implements setViewModel. The static bind methods return a binding for a view that has
 * already been inflated, using the fragment_verify_otp_phone layout id to select the binding
 * class. The one-argument form uses the default component.
 */
package com.pelreza.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelreza.R;
import com.pelreza.presentation.features.authentication.onboarding.otp.OtpAuthViewModel;
import com.pelreza.utils.BottomOffsetNestedScrollView;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentVerifyOtpPhoneBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonSubmit;

  @NonNull
  public final AppCompatTextView codeNotReceived;

  /**
   * Typed as AppCompatEditText, like the views declared around it, and set once in the
   * constructor.
   */
  @NonNull
  public final AppCompatEditText hiddenInput;

  @NonNull
  public final AppCompatImageView imageVerificationA;

  @NonNull
  public final AppCompatImageView imageVerificationB;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final BottomOffsetNestedScrollView scrollMain;

  @NonNull
  public final AppCompatTextView textVerificationDescription;

  @NonNull
  public final AppCompatTextView textVerificationTitle;

  /**
   * Not final: it starts as null and is meant to be assigned through setViewModel.
   */
  public OtpAuthViewModel mViewModel;

  /**
   * Nested binding for the included code-input layout; its inner views are reached through this
   * object.
   */
  @NonNull
  public final LayoutVerificationCodeInputBinding verificationFields;

  public FragmentVerifyOtpPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull MaterialButton buttonSubmit, @NonNull AppCompatTextView codeNotReceived,
      @NonNull AppCompatEditText hiddenInput, @NonNull AppCompatImageView imageVerificationA,
      @NonNull AppCompatImageView imageVerificationB, @NonNull ProgressBar progress,
      @NonNull BottomOffsetNestedScrollView scrollMain,
      @NonNull AppCompatTextView textVerificationDescription,
      @NonNull AppCompatTextView textVerificationTitle,
      @NonNull LayoutVerificationCodeInputBinding verificationFields) {
    // The binding component, root and local field count go to ViewDataBinding before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.codeNotReceived = codeNotReceived;
    this.hiddenInput = hiddenInput;
    this.imageVerificationA = imageVerificationA;
    this.imageVerificationB = imageVerificationB;
    this.progress = progress;
    this.scrollMain = scrollMain;
    this.textVerificationDescription = textVerificationDescription;
    this.textVerificationTitle = textVerificationTitle;
    this.verificationFields = verificationFields;
  }

  public abstract void setViewModel(@Nullable OtpAuthViewModel viewModel);

  public static FragmentVerifyOtpPhoneBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVerifyOtpPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind is called with the fragment_verify_otp_phone layout id, and its result is cast to this
    // type, so the binding returned for that id must be a FragmentVerifyOtpPhoneBinding.
    return (FragmentVerifyOtpPhoneBinding)bind(component, view, R.layout.fragment_verify_otp_phone);
  }
}
