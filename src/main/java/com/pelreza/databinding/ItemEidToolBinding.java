/*
 * Abstract base for binding the item_eid_tool layout to an EidItem: it holds the name text, tick
 * icon and background views plus the current item, leaves setItem to the concrete class, and
 * inflates through ViewDataBinding.inflateInternal, which creates the binding instance for that
 * layout.
 */
package com.pelreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelreza.R;
import com.pelreza.presentation.features.documentview.adapters.EidItem;

public abstract class ItemEidToolBinding extends ViewDataBinding {
  public final AppCompatTextView eidName;

  public final AppCompatImageView iconTick;

  public final LinearLayout itemBg;

  /**
   * Written by the concrete setItem and read back by getItem.
   */
  public EidItem mItem;

  public ItemEidToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView eidName, AppCompatImageView iconTick, LinearLayout itemBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eidName = eidName;
    this.iconTick = iconTick;
    this.itemBg = itemBg;
  }

  public abstract void setItem(EidItem item);

  public EidItem getItem() {
    return mItem;
  }

  public static ItemEidToolBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ItemEidToolBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.item_eid_tool into root as attachToRoot asks and returns
    // the binding for it.
    return ViewDataBinding.<ItemEidToolBinding>inflateInternal(inflater, R.layout.item_eid_tool, root, attachToRoot, component);
  }
}
