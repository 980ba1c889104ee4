/*
 * Declares the data-bound view holder for the storage permission layout: a ConstraintLayout root,
 * a description text view, and allow and cancel buttons, plus a LocalisationData view model that
 * supplies their texts. The constructor only stores views the subclass has resolved. setViewModel
 * is abstract so the implementing class can update its dirty bits and request a rebind.
 */
package com.dortatix.documentscanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortatix.documentscanner.localisation.LocalisationData;

public abstract class StoragePermissionViewBinding extends ViewDataBinding {
  /**
   * Set through setViewModel rather than directly, so that a rebind is requested.
   */
  @Bindable
  public LocalisationData mViewModel;

  @NonNull
  public final AppCompatButton storagePermissionButton;

  @NonNull
  public final AppCompatButton storagePermissionButtonCancel;

  @NonNull
  public final AppCompatTextView storagePermissionDescription;

  @NonNull
  public final ConstraintLayout storagePermissionView;

  public StoragePermissionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton storagePermissionButton, AppCompatButton storagePermissionButtonCancel,
      AppCompatTextView storagePermissionDescription, ConstraintLayout storagePermissionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storagePermissionButton = storagePermissionButton;
    this.storagePermissionButtonCancel = storagePermissionButtonCancel;
    this.storagePermissionDescription = storagePermissionDescription;
    this.storagePermissionView = storagePermissionView;
  }

  public abstract void setViewModel(@Nullable LocalisationData viewModel);
}
