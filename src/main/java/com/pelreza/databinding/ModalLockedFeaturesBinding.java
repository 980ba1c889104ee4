/*
 * Base data-binding class for the modal_locked_features layout. It holds references to the handle,
 * image, lockedFeaturesCta button, header and description texts, close icon and panel, plus a
 * bindable ModalViewModel. A concrete subclass implements setViewModel and the binding logic, and
 * the static bind methods attach a binding to an already inflated view.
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
import com.pelreza.presentation.features.locked_features.ModalViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class ModalLockedFeaturesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView handle;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialButton lockedFeaturesCta;

  @NonNull
  public final AppCompatTextView lockedFeaturesDescriptionTextview;

  @NonNull
  public final AppCompatTextView lockedFeaturesHeaderTextview;

  @NonNull
  public final AppCompatImageView lockedFeaturesIconClose;

  @NonNull
  public final ConstraintLayout panel;

  @Bindable
  public ModalViewModel mViewModel;

  public ModalLockedFeaturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView handle, AppCompatImageView image, MaterialButton lockedFeaturesCta,
      AppCompatTextView lockedFeaturesDescriptionTextview,
      AppCompatTextView lockedFeaturesHeaderTextview, AppCompatImageView lockedFeaturesIconClose,
      ConstraintLayout panel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.handle = handle;
    this.image = image;
    this.lockedFeaturesCta = lockedFeaturesCta;
    this.lockedFeaturesDescriptionTextview = lockedFeaturesDescriptionTextview;
    this.lockedFeaturesHeaderTextview = lockedFeaturesHeaderTextview;
    this.lockedFeaturesIconClose = lockedFeaturesIconClose;
    this.panel = panel;
  }

  /**
   * Abstract here; the concrete binding that bind returns supplies the implementation.
   */
  public abstract void setViewModel(@Nullable ModalViewModel viewModel);

  public static ModalLockedFeaturesBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells ViewDataBinding which layout the view came from, and the returned binding
   * is cast to this type; component may be null.
   */
  public static ModalLockedFeaturesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModalLockedFeaturesBinding) ViewDataBinding.bind(component, view, R.layout.modal_locked_features);
  }
}
