/*
 * Declares the data-binding contract for a layout with a close icon, a progress bar, a
 * CoordinatorLayout and a FrameLayout container. It adds one bindable loading flag set through an
 * abstract setter. The bind methods return the binding that data binding creates for this layout
 * id, cast to this type.
 */
package com.pelreza.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelreza.R;

public abstract class FragmentBottomSheetWebviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconClose;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final FrameLayout webviewContainer;

  /**
   * A nullable Boolean that starts null until a value is assigned.
   */
  @Bindable
  public Boolean mLoading;

  /**
   * The four views arrive already found; the superclass constructor receives the root view and the
   * count of observed local fields.
   */
  public FragmentBottomSheetWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView iconClose, ProgressBar progress,
      CoordinatorLayout root, FrameLayout webviewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconClose = iconClose;
    this.progress = progress;
    this.root = root;
    this.webviewContainer = webviewContainer;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  /**
   * Delegates to the two-argument form with a null binding component.
   */
  @NonNull
  public static FragmentBottomSheetWebviewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static FragmentBottomSheetWebviewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentBottomSheetWebviewBinding)bind(bindingComponent, view, R.layout.fragment_bottom_sheet_webview);
  }
}
