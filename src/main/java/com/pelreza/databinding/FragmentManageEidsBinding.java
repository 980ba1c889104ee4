/*
 * Abstract data binding base for a LinearLayout holding two header text views, each paired with a
 * RecyclerView. It declares no bindable variables, only final view fields set once in the
 * constructor. The static bind methods attach the binding to a view already inflated from
 * fragment_manage_eids.
 */
package com.pelreza.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelreza.R;

public abstract class FragmentManageEidsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final AppCompatTextView manageEidsHeader;

  @NonNull
  public final RecyclerView manageEidsRecyclerView;

  @NonNull
  public final AppCompatTextView manageVideoEidsHeader;

  @NonNull
  public final RecyclerView manageVideoEidsRecyclerView;

  /**
   * _localFieldCount is handed to the base unchanged; the generated subclass passes 0.
   */
  public FragmentManageEidsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainLayout, AppCompatTextView manageEidsHeader,
      RecyclerView manageEidsRecyclerView, AppCompatTextView manageVideoEidsHeader,
      RecyclerView manageVideoEidsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.manageEidsHeader = manageEidsHeader;
    this.manageEidsRecyclerView = manageEidsRecyclerView;
    this.manageVideoEidsHeader = manageVideoEidsHeader;
    this.manageVideoEidsRecyclerView = manageVideoEidsRecyclerView;
  }

  public static FragmentManageEidsBinding bind(@NonNull View view) {
    // The default component is fetched but not kept, and the overload is called with null.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static FragmentManageEidsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for fragment_manage_eids, and the cast assumes that
    // layout yields this class.
    return (FragmentManageEidsBinding)bind(component, view, R.layout.fragment_manage_eids);
  }
}
