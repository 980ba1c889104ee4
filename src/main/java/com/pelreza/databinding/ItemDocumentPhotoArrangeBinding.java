/*
 * Declares the data-binding holder for the document page arrange item: fields for seven views of
 * item_document_photo_arrange, plus two bindable strings, item and position. Their setters are
 * left to the implementation class, which reloads the views when they change. Both inflate methods
 * end in ViewDataBinding.inflateInternal, which inflates the layout and returns the binding the
 * framework creates for it.
 */
package com.pelreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelreza.R;

public abstract class ItemDocumentPhotoArrangeBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final CardView documentCard;

  @NonNull
  public final ImageView documentPhoto;

  @NonNull
  public final View pageNumberBackground;

  @NonNull
  public final TextView pageNumberText;

  @NonNull
  public final ConstraintLayout photoContainer;

  @NonNull
  public final ImageView removePageButton;

  /**
   * The implementation passes this string to the setImageURI binding adapter for documentPhoto.
   */
  @Bindable
  public String mItem;

  /**
   * Shown as text in pageNumberText. It is held as a String, so callers format the number
   * themselves.
   */
  @Bindable
  public String mPosition;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  public ItemDocumentPhotoArrangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border, CardView documentCard, ImageView documentPhoto, View pageNumberBackground,
      TextView pageNumberText, ConstraintLayout photoContainer, ImageView removePageButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.documentCard = documentCard;
    this.documentPhoto = documentPhoto;
    this.pageNumberBackground = pageNumberBackground;
    this.pageNumberText = pageNumberText;
    this.photoContainer = photoContainer;
    this.removePageButton = removePageButton;
  }

  /**
   * The implementation stores the value, marks its dirty bit and requests a rebind.
   */
  public abstract void setItem(@Nullable String item);

  public abstract void setPosition(@Nullable String position);

  @NonNull
  public static ItemDocumentPhotoArrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflate overload passes null as the component to the four-argument overload.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static ItemDocumentPhotoArrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates item_document_photo_arrange and returns the binding the framework maps to that
    // layout id.
    return ViewDataBinding.<ItemDocumentPhotoArrangeBinding>inflateInternal(inflater, R.layout.item_document_photo_arrange, parent, attachToParent, component);
  }
}
