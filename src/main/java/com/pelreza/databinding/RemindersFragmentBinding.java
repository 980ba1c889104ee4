/*
 * Declares the views of the reminders layout and the bindable flag remindAllParticipants, leaving
 * the setter and the update logic to the implementing subclass. The static bind methods resolve an
 * already inflated view into this binding through DataBindingUtil, using layout
 * reminders_fragment.
 */
package com.pelreza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelreza.R;
import com.pelreza.presentation.features.commonviews.RoundedEditText;

public abstract class RemindersFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final RoundedEditText remindersFragmentEmailField;

  @NonNull
  public final RecyclerView remindersFragmentList;

  @NonNull
  public final AppCompatTextView remindersFragmentListHeader;

  @NonNull
  public final RoundedEditText remindersFragmentMessageField;

  @NonNull
  public final ConstraintLayout remindersFragmentParticipantLayout;

  @NonNull
  public final ConstraintLayout remindersFragmentParticipantsLayout;

  /**
   * A nullable Boolean; the implementation unboxes it with safeUnbox, so null behaves as false.
   */
  @Bindable
  public Boolean mRemindAllParticipants;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the implementation
   * passes 0.
   */
  public RemindersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull View bottomDivider, @NonNull RoundedEditText remindersFragmentEmailField,
      @NonNull RecyclerView remindersFragmentList,
      @NonNull AppCompatTextView remindersFragmentListHeader,
      @NonNull RoundedEditText remindersFragmentMessageField,
      @NonNull ConstraintLayout remindersFragmentParticipantLayout,
      @NonNull ConstraintLayout remindersFragmentParticipantsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.remindersFragmentEmailField = remindersFragmentEmailField;
    this.remindersFragmentList = remindersFragmentList;
    this.remindersFragmentListHeader = remindersFragmentListHeader;
    this.remindersFragmentMessageField = remindersFragmentMessageField;
    this.remindersFragmentParticipantLayout = remindersFragmentParticipantLayout;
    this.remindersFragmentParticipantsLayout = remindersFragmentParticipantsLayout;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind so the participant layouts
   * update.
   */
  public abstract void setRemindAllParticipants(@Nullable Boolean remindAllParticipants);

  @Nullable
  public Boolean getRemindAllParticipants() {
    // Returns the last stored value, which may be null if the setter was never called.
    return mRemindAllParticipants;
  }

  @NonNull
  public static RemindersFragmentBinding bind(@NonNull View view) {
    // The one-argument form binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemindersFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id reminders_fragment selects which binding class the library builds for the
    // view.
    return (RemindersFragmentBinding)bind(component, view, R.layout.reminders_fragment);
  }
}
