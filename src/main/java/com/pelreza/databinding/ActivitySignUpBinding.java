/*
 * Abstract data binding for the sign-up activity layout, exposing a ComposeView, an error view and
 * the observed error LiveData; inflating through inflateInternal with activity_sign_up yields the
 * concrete subclass.
 */
package com.pelreza.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pelreza.R;
import com.pelreza.presentation.features.commonviews.error_view.InformationView;

public abstract class ActivitySignUpBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final InformationView errorView;

  public LiveData mError;

  public ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, InformationView errorView) {
    // _localFieldCount tells the base class how many LiveData slots the subclass observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.errorView = errorView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller attaches getRoot() itself.
    return ((ActivitySignUpBinding) inflateInternal(inflater, R.layout.activity_sign_up, null, false, component));
  }
}
