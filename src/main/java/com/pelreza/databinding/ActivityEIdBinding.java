/*
 * Abstract data binding for the eId activity layout: it holds the error view, the navigation host
 * container and the toolbar found in the layout, plus the LiveData variables the layout observes.
 * Inflation goes through ViewDataBinding.inflateInternal with the activity_e_id layout, which
 * produces the concrete subclass that implements the setters.
 */
package com.pelreza.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.pelreza.R;
import com.pelreza.presentation.features.commonviews.error_view.InformationView;

public abstract class ActivityEIdBinding extends ViewDataBinding {
  @NonNull
  public final InformationView errorEId;

  @NonNull
  public final FragmentContainerView navHostFragmentEId;

  @NonNull
  public final Toolbar toolbarEId;

  public LiveData mLeftToolbarIcon;

  public LiveData mLeftToolbarIconAction;

  public LiveData mError;

  /**
   * Passes the binding component, the root and the number of observed LiveData slots to
   * ViewDataBinding, while the three views arrive already resolved by the caller.
   */
  public ActivityEIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InformationView errorEId, FragmentContainerView navHostFragmentEId, Toolbar toolbarEId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorEId = errorEId;
    this.navHostFragmentEId = navHostFragmentEId;
    this.toolbarEId = toolbarEId;
  }

  public abstract void setLeftToolbarIcon(@Nullable LiveData liveData);

  public abstract void setLeftToolbarIconAction(@Nullable LiveData liveData);

  @NonNull
  public static ActivityEIdBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityEIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to its window
    // itself.
    return ((ActivityEIdBinding) inflateInternal(inflater, R.layout.activity_e_id, null, false, component));
  }
}
