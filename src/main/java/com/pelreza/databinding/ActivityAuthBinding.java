/*
 * Declares the data-binding class for the activity_auth layout: twelve non-null view references
 * plus two bindable variables, the error LiveData and the toolbar view model. The static inflate()
 * methods hand the layout id to ViewDataBinding.inflateInternal, which builds the concrete
 * subclass. Code then sets the variables through the abstract setters, and the subclass rebinds
 * the affected views.
 */
package com.pelreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.pelreza.R;
import com.pelreza.presentation.features.commonviews.error_view.InformationView;
import com.pelreza.presentation.features.commonviews.toolbar.ToolbarViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ActivityAuthBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final MaterialButton buttonVerificationCancel;

  @NonNull
  public final InformationView errorView;

  @NonNull
  public final AppCompatImageView iconGlobe;

  @NonNull
  public final AppCompatTextView language;

  @NonNull
  public final LinearLayout languageSwitcher;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearProgressIndicator toolbarProgress;

  @NonNull
  public final ConstraintLayout topContainer;

  /**
   * Raw LiveData; the concrete setter registers it for observation, so a newly posted value
   * triggers a rebind of the error view.
   */
  public LiveData mError;

  /**
   * Plain field that is not observed itself; only its isVisible LiveData is observed once bindings
   * run.
   */
  public ToolbarViewModel mToolbarViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observer slots to allocate; the subclass
   * passes 2, one for each observed LiveData.
   */
  public ActivityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrow, MaterialButton buttonVerificationCancel, InformationView errorView,
      AppCompatImageView iconGlobe, AppCompatTextView language, LinearLayout languageSwitcher,
      AppCompatImageView logo, FragmentContainerView navHostFragment, ConstraintLayout rootLayout,
      MaterialToolbar toolbar, LinearProgressIndicator toolbarProgress,
      ConstraintLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.buttonVerificationCancel = buttonVerificationCancel;
    this.errorView = errorView;
    this.iconGlobe = iconGlobe;
    this.language = language;
    this.languageSwitcher = languageSwitcher;
    this.logo = logo;
    this.navHostFragment = navHostFragment;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.toolbarProgress = toolbarProgress;
    this.topContainer = topContainer;
  }

  /**
   * Implementations both store the value and schedule a rebind, so assigning mError directly would
   * skip the rebind.
   */
  public abstract void setError(@Nullable LiveData error);

  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component's return value is discarded, and a null component is passed on
    // instead.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // hierarchy itself or use it as a content view.
    return ViewDataBinding.<ActivityAuthBinding>inflateInternal(inflater, R.layout.activity_auth, null, false, component);
  }
}
