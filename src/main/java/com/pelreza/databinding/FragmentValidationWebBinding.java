/*
 * Declares a data-binding holder for a layout with a NestedWebView and a ProgressBar, plus one
 * bindable variable holding a ValidationWebViewModel. setViewModel is abstract and left to a
 * subclass, and getViewModel only returns the stored field. The two-argument bind casts the result
 * of ViewDataBinding's bind for this layout id to this type.
 */
package com.pelreza.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelreza.R;
import com.pelreza.presentation.features.validation.NestedWebView;
import com.pelreza.presentation.features.validation.ValidationWebViewModel;

public abstract class FragmentValidationWebBinding extends ViewDataBinding {

  @NonNull
  public final NestedWebView webview;

  @NonNull
  public final ProgressBar webviewProgress;

  /**
   * Read by getViewModel; this class never writes it, leaving that to a subclass setter.
   */
  @Bindable
  public ValidationWebViewModel mViewModel;

  public FragmentValidationWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedWebView webview, ProgressBar webviewProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
    this.webviewProgress = webviewProgress;
  }

  public abstract void setViewModel(@Nullable ValidationWebViewModel viewModel);

  @Nullable
  public ValidationWebViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentValidationWebBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static FragmentValidationWebBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentValidationWebBinding)bind(component, view, R.layout.fragment_validation_web);
  }
}
