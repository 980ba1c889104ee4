/*
 * Declares a data binding for a signing-method list item: nine views, each a final field set once
 * in the constructor, plus an mItem variable of type SigningMethodRenderData. A subclass
 * implements setItem, and getItem reads the stored field back. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with the item_document_level layout, and the shorter one
 * supplies the default DataBindingComponent.
 */
package com.pelreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelreza.R;
import com.pelreza.presentation.features.signing_method_renderer.SigningMethodRenderData;
import com.google.android.material.materialswitch.MaterialSwitch;

public abstract class ItemDocumentLevelBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout invisibleSwitchClickArea;

  @NonNull
  public final AppCompatTextView itemLevelDescription;

  @NonNull
  public final AppCompatImageView itemLevelIcon;

  @NonNull
  public final AppCompatImageView itemLevelInfo;

  @NonNull
  public final AppCompatTextView itemLevelManage;

  @NonNull
  public final MaterialSwitch itemLevelSwitch;

  @NonNull
  public final AppCompatTextView itemLevelTitle;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final View separatorTop;

  /**
   * Not assigned anywhere in this class, so getItem returns whatever the subclass has stored, and
   * null until then.
   */
  public SigningMethodRenderData mItem;

  /**
   * _localFieldCount goes to the base class as the number of observable slots; the views arrive
   * already found, and this class only stores them.
   */
  public ItemDocumentLevelBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, @NonNull final FrameLayout invisibleSwitchClickArea,
      @NonNull final AppCompatTextView itemLevelDescription,
      @NonNull final AppCompatImageView itemLevelIcon,
      @NonNull final AppCompatImageView itemLevelInfo,
      @NonNull final AppCompatTextView itemLevelManage,
      @NonNull final MaterialSwitch itemLevelSwitch,
      @NonNull final AppCompatTextView itemLevelTitle, @NonNull final View separatorBottom,
      @NonNull final View separatorTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invisibleSwitchClickArea = invisibleSwitchClickArea;
    this.itemLevelDescription = itemLevelDescription;
    this.itemLevelIcon = itemLevelIcon;
    this.itemLevelInfo = itemLevelInfo;
    this.itemLevelManage = itemLevelManage;
    this.itemLevelSwitch = itemLevelSwitch;
    this.itemLevelTitle = itemLevelTitle;
    this.separatorBottom = separatorBottom;
    this.separatorTop = separatorTop;
  }

  /**
   * Implemented by a subclass; this class only declares it and exposes mItem for reading.
   */
  public abstract void setItem(@Nullable SigningMethodRenderData item);

  @Nullable
  public SigningMethodRenderData getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDocumentLevelBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Delegates with the default DataBindingComponent set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDocumentLevelBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // Inflation and binding both happen in inflateInternal, which creates the binding class
    // registered for this layout and uses component for any binding adapters it needs.
    return ViewDataBinding.<ItemDocumentLevelBinding>inflateInternal(inflater, R.layout.item_document_level, root, attachToRoot, component);
  }
}
