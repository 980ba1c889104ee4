/*
 * Declares the typed binding for the nav_header_main layout. It holds one final reference per
 * exposed view plus the bindable DrawerViewModel, and its static inflate methods hand layout
 * inflation to ViewDataBinding.inflateInternal. Callers receive this abstract type, so the view
 * model can only be supplied through setViewModel. NavHeaderMainBindingImpl implements
 * setViewModel and turns the model's values into view updates.
 */
package com.pelreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelreza.R;
import com.pelreza.presentation.features.commonviews.drawer.DrawerViewModel;

/**
 * Callers hold this type, while NavHeaderMainBindingImpl supplies the dirty-flag and LiveData
 * logic that keeps the views in step with the model.
 */
public abstract class NavHeaderMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout accountSwitcher;

  @NonNull
  public final ConstraintLayout headerUserLayout;

  @NonNull
  public final AppCompatTextView navigationDrawerEmailTextView;

  @NonNull
  public final AppCompatImageView navigationDrawerLogoImageView;

  @NonNull
  public final AppCompatTextView navigationDrawerNameTextView;

  @NonNull
  public final AppCompatTextView navigationDrawerPremiumTextView;

  @NonNull
  public final ConstraintLayout navigationDrawerView;

  @NonNull
  public final View separator;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final AppCompatImageView switcherItemArrow;

  @NonNull
  public final AppCompatImageView switcherItemIcon;

  @NonNull
  public final AppCompatTextView switcherItemName;

  @NonNull
  public final AppCompatTextView switcherItemName2;

  /**
   * The subclass's binding pass reads this value. Assigning it directly skips the dirty-flag
   * marking that setViewModel performs, so the views would not be refreshed.
   */
  @Bindable
  public DrawerViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass tracks;
   * NavHeaderMainBindingImpl passes 3, one for each LiveData it watches. Each view argument is
   * stored as given in the matching final field, with no lookup or null check here.
   */
  public NavHeaderMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout accountSwitcher, ConstraintLayout headerUserLayout,
      AppCompatTextView navigationDrawerEmailTextView,
      AppCompatImageView navigationDrawerLogoImageView,
      AppCompatTextView navigationDrawerNameTextView,
      AppCompatTextView navigationDrawerPremiumTextView, ConstraintLayout navigationDrawerView,
      View separator, View separatorBottom, View separatorTop, AppCompatImageView switcherItemArrow,
      AppCompatImageView switcherItemIcon, AppCompatTextView switcherItemName,
      AppCompatTextView switcherItemName2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSwitcher = accountSwitcher;
    this.headerUserLayout = headerUserLayout;
    this.navigationDrawerEmailTextView = navigationDrawerEmailTextView;
    this.navigationDrawerLogoImageView = navigationDrawerLogoImageView;
    this.navigationDrawerNameTextView = navigationDrawerNameTextView;
    this.navigationDrawerPremiumTextView = navigationDrawerPremiumTextView;
    this.navigationDrawerView = navigationDrawerView;
    this.separator = separator;
    this.separatorBottom = separatorBottom;
    this.separatorTop = separatorTop;
    this.switcherItemArrow = switcherItemArrow;
    this.switcherItemIcon = switcherItemIcon;
    this.switcherItemName = switcherItemName;
    this.switcherItemName2 = switcherItemName2;
  }

  /**
   * A null model is allowed. It leads the binding pass to hide the account switcher and pass null
   * text to the email and name views.
   */
  public abstract void setViewModel(@Nullable DrawerViewModel viewModel);

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated header is added to root. The component argument may be
   * null and is handed to inflateInternal together with R.layout.nav_header_main.
   */
  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NavHeaderMainBinding)ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, root, attachToRoot, component);
  }
}
