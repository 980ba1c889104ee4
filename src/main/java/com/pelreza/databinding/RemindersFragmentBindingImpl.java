/*
 * Switches between two participant layouts according to remindAllParticipants. A true value shows
 * remindersFragmentParticipantsLayout and hides remindersFragmentParticipantLayout, while false or
 * null does the opposite. Bit 0x1 marks the variable as changed and 0x2 marks a full invalidate.
 * Either one makes executeBindings set both visibilities.
 */
package com.pelreza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelreza.R;

public class RemindersFragmentBindingImpl extends RemindersFragmentBinding  {

    /**
     * Slots 3 to 7 hold views without expressions; slots 1 and 2 are the two layouts whose
     * visibility is bound, and slot 0 is the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reminders_fragment_email_field, 3);
        sViewsWithIds.put(R.id.reminders_fragment_message_field, 4);
        sViewsWithIds.put(R.id.reminders_fragment_list_header, 5);
        sViewsWithIds.put(R.id.reminders_fragment_list, 6);
        sViewsWithIds.put(R.id.bottom_divider, 7);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public RemindersFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 covers slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    public RemindersFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields because the only input is a plain Boolean, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (com.pelreza.presentation.features.commonviews.RoundedEditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.pelreza.presentation.features.commonviews.RoundedEditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // The root FrameLayout in slot 0 is held only here, because the base class has no field
        // for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.remindersFragmentParticipantLayout.setTag(null);
        this.remindersFragmentParticipantsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, which the 0x3 checks in executeBindings include, so the first pass
                // applies the visibilities.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the variable id of remindAllParticipants
        if (7 == variableId) {
            // The value is cast to Boolean, so a value of another type throws ClassCastException.
            setRemindAllParticipants((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRemindAllParticipants(@Nullable java.lang.Boolean RemindAllParticipants) {
        this.mRemindAllParticipants = RemindAllParticipants;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean remindAllParticipants = mRemindAllParticipants;
        int remindAllParticipantsViewGONEViewVISIBLE = 0;
        int remindAllParticipantsViewVISIBLEViewGONE = 0;

        // 0x3 matches a change to the variable or a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {

                    if ((dirtyFlags & 0x3L) != 0) {
                        dirtyFlags |= androidx.databinding.ViewDataBinding.safeUnbox(remindAllParticipants) ? 0x28L : 0x14L;
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(remindAllParticipants)
                    remindAllParticipantsViewGONEViewVISIBLE = (androidx.databinding.ViewDataBinding.safeUnbox(remindAllParticipants))
                        ? android.view.View.GONE
                        : android.view.View.VISIBLE;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(remindAllParticipants) ? android.view.View.VISIBLE : android.view.View.GONE
                    remindAllParticipantsViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(remindAllParticipants)) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The two visibilities are always opposites, so exactly one layout is shown.
            this.remindersFragmentParticipantLayout.setVisibility(remindAllParticipantsViewGONEViewVISIBLE);
            this.remindersFragmentParticipantsLayout.setVisibility(remindAllParticipantsViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): remindAllParticipants
        flag 1 (0x2L): null
    flag mapping end*/
}
