/*
 * Declares six AppCompatTextView references, field1 to field6, as a data-binding base class. The
 * constructor hands the component, root and observed-field count to ViewDataBinding and stores the
 * views, and a subclass supplies the binding behaviour.
 */
package com.pelreza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutVerificationCodeInputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView field1;

  @NonNull
  public final AppCompatTextView field2;

  @NonNull
  public final AppCompatTextView field3;

  @NonNull
  public final AppCompatTextView field4;

  @NonNull
  public final AppCompatTextView field5;

  @NonNull
  public final AppCompatTextView field6;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * LayoutVerificationCodeInputBindingImpl passes 0.
   */
  public LayoutVerificationCodeInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView field1, AppCompatTextView field2,
      AppCompatTextView field3, AppCompatTextView field4, AppCompatTextView field5,
      AppCompatTextView field6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.field1 = field1;
    this.field2 = field2;
    this.field3 = field3;
    this.field4 = field4;
    this.field5 = field5;
    this.field6 = field6;
  }
}
