/*
 * Declares the typed handle for the image crop layout. Its bars, buttons, image holders, preview
 * image and PolygonView are final fields that the constructor sets once. The LocalisationData that
 * supplies the button texts is the one mutable field. The inflate methods pass the layout resource
 * to ViewDataBinding.inflateInternal and cast the result, which DataBinderMapperImpl builds as the
 * concrete subclass.
 */
package com.dortatix.documentscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortatix.documentscanner.R$layout;
import com.dortatix.documentscanner.localisation.LocalisationData;
import com.dortatix.documentscanner.ui.components.polygon.PolygonView;

public abstract class FragmentImageCropBinding extends ViewDataBinding {
  @NonNull
  public final TextView addPageButton;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final FrameLayout holderImageCrop;

  @NonNull
  public final FrameLayout holderImageView;

  @NonNull
  public final ImageView imagePreview;

  /**
   * Holds the last value given to setViewModel; the subclass reads it for the four button labels.
   * A direct write skips the dirty flags, so no rebind follows.
   */
  public LocalisationData mViewModel;

  @NonNull
  public final PolygonView polygonView;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * The subclass passes 0 local fields because this layout observes no included bindings.
   */
  public FragmentImageCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addPageButton, ConstraintLayout bottomBar, TextView cancelButton,
      TextView closeButton, TextView confirmButton, FrameLayout holderImageCrop,
      FrameLayout holderImageView, ImageView imagePreview, PolygonView polygonView,
      ConstraintLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPageButton = addPageButton;
    this.bottomBar = bottomBar;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.holderImageCrop = holderImageCrop;
    this.holderImageView = holderImageView;
    this.imagePreview = imagePreview;
    this.polygonView = polygonView;
    this.topBar = topBar;
  }

  /**
   * Implementations only record the value and schedule a rebind; the texts change in
   * executeBindings.
   */
  public abstract void setViewModel(@Nullable LocalisationData viewModel);

  @NonNull
  public static FragmentImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload passes the default bindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // This follows the same route as the camera screen: the cast relies on the mapper matching the
    // root tag "layout/fragment_image_crop_0".
    return (FragmentImageCropBinding) ViewDataBinding.inflateInternal(inflater, R$layout.fragment_image_crop, root, attachToRoot, bindingComponent);
  }
}
