/*
 * Declares the typed handle for the camera screen layout. Each view the screen code touches,
 * including two nested bindings, is exposed as a final field that the constructor fills once. The
 * only mutable state is the LocalisationData that the concrete subclass reads. The static inflate
 * methods hand the layout resource to ViewDataBinding.inflateInternal, which returns the binding
 * built by the registered mapper, so callers receive the concrete subclass through this abstract
 * type.
 */
package com.dortatix.documentscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortatix.documentscanner.R$layout;
import com.dortatix.documentscanner.localisation.LocalisationData;
import com.dortatix.documentscanner.ui.InformationView;
import com.dortatix.documentscanner.ui.components.ProgressView;
import com.dortatix.documentscanner.ui.components.scansurface.ScanSurfaceView;

public abstract class FragmentCameraScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView autoButton;

  @NonNull
  public final View cameraCaptureButton;

  @NonNull
  public final ConstraintLayout cameraControlsContainer;

  @NonNull
  public final AppCompatImageView cameraPreviousItems;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final AppCompatTextView continueButton;

  @NonNull
  public final AppCompatTextView counter;

  @NonNull
  public final InformationView errorView;

  @NonNull
  public final ImageView flashButton;

  @NonNull
  public final ImageView galleryButton;

  @NonNull
  public final TextView hintTextView;

  /**
   * Holds the last value passed to setViewModel; the subclass reads it when it rebinds the button
   * and hint texts and forwards it to both nested bindings. The field is public and not final, so
   * a direct write skips the dirty flags and triggers no rebind.
   */
  public LocalisationData mViewModel;

  /**
   * Binding of the included storage permission view; it receives the same LocalisationData as this
   * screen.
   */
  @NonNull
  public final StoragePermissionViewBinding include;

  @NonNull
  public final PermissionLayoutBinding includePermission;

  @NonNull
  public final ProgressView progressLayout;

  @NonNull
  public final ScanSurfaceView scanSurfaceView;

  @NonNull
  public final View topBar;

  /**
   * _localFieldCount is the number of observed local fields the base class tracks; the subclass
   * passes 2, one per nested binding. The remaining arguments arrive in the order the subclass
   * reads them from its bindings array.
   */
  public FragmentCameraScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView autoButton, View cameraCaptureButton, ConstraintLayout cameraControlsContainer,
      AppCompatImageView cameraPreviousItems, TextView cancelButton,
      AppCompatTextView continueButton, AppCompatTextView counter, InformationView errorView,
      ImageView flashButton, ImageView galleryButton, TextView hintTextView,
      StoragePermissionViewBinding include, PermissionLayoutBinding includePermission,
      ProgressView progressLayout, ScanSurfaceView scanSurfaceView, View topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoButton = autoButton;
    this.cameraCaptureButton = cameraCaptureButton;
    this.cameraControlsContainer = cameraControlsContainer;
    this.cameraPreviousItems = cameraPreviousItems;
    this.cancelButton = cancelButton;
    this.continueButton = continueButton;
    this.counter = counter;
    this.errorView = errorView;
    this.flashButton = flashButton;
    this.galleryButton = galleryButton;
    this.hintTextView = hintTextView;
    this.include = include;
    this.includePermission = includePermission;
    this.progressLayout = progressLayout;
    this.scanSurfaceView = scanSurfaceView;
    this.topBar = topBar;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind rather than updating
   * views at once.
   */
  public abstract void setViewModel(@Nullable LocalisationData viewModel);

  @NonNull
  public static FragmentCameraScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload passes the default bindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the mapper returns a FragmentCameraScreenBinding for
   * fragment_camera_screen, which DataBinderMapperImpl does when the root tag matches.
   */
  @NonNull
  public static FragmentCameraScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (FragmentCameraScreenBinding) ViewDataBinding.inflateInternal(inflater, R$layout.fragment_camera_screen, root, attachToRoot, bindingComponent);
  }
}
