/*
 * Declares the data-bound view holder for the camera permission layout. It holds a FrameLayout
 * root, title, description and cancel text views, a camera access button and an overlay
 * ConstraintLayout, plus a LocalisationData view model whose strings fill the texts. The
 * constructor only stores views the subclass has already resolved. setViewModel is abstract so the
 * implementing class can mark its dirty state and request a rebind.
 */
package com.dortatix.documentscanner.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortatix.documentscanner.localisation.LocalisationData;

public abstract class PermissionLayoutBinding extends ViewDataBinding {
  /**
   * Read by executeBindings in the implementing class; set it through setViewModel rather than
   * directly, because only that call requests a rebind.
   */
  @Bindable
  public LocalisationData mViewModel;

  @NonNull
  public final AppCompatTextView permissionCancelTextView;

  @NonNull
  public final AppCompatTextView permissionDescriptionTextView;

  @NonNull
  public final ConstraintLayout permissionOverlay;

  @NonNull
  public final AppCompatTextView permissionTitleTextView;

  @NonNull
  public final FrameLayout permissionView;

  @NonNull
  public final AppCompatButton requestCameraAccessButton;

  public PermissionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView permissionCancelTextView, AppCompatTextView permissionDescriptionTextView,
      ConstraintLayout permissionOverlay, AppCompatTextView permissionTitleTextView,
      FrameLayout permissionView, AppCompatButton requestCameraAccessButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.permissionCancelTextView = permissionCancelTextView;
    this.permissionDescriptionTextView = permissionDescriptionTextView;
    this.permissionOverlay = permissionOverlay;
    this.permissionTitleTextView = permissionTitleTextView;
    this.permissionView = permissionView;
    this.requestCameraAccessButton = requestCameraAccessButton;
  }

  public abstract void setViewModel(@Nullable LocalisationData viewModel);
}
