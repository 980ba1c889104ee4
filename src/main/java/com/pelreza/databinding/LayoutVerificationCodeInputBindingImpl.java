/*
 * Concrete binding for the layout declared by LayoutVerificationCodeInputBinding. A static table
 * maps each field's view id to a slot in the array that mapBindings fills from the inflated tree,
 * and the constructor casts those slots into the base-class fields. With no variables or observed
 * fields, a rebind only clears the dirty flags.
 */
package com.pelreza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelreza.R;

public class LayoutVerificationCodeInputBindingImpl extends LayoutVerificationCodeInputBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root, which is why the ids map to 1 through 6 and mapBindings
        // is asked for 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.field1, 1);
        sViewsWithIds.put(R.id.field2, 2);
        sViewsWithIds.put(R.id.field3, 3);
        sViewsWithIds.put(R.id.field4, 4);
        sViewsWithIds.put(R.id.field5, 5);
        sViewsWithIds.put(R.id.field6, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutVerificationCodeInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    public LayoutVerificationCodeInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // The root sits in slot 0; its tag is cleared once mapping is done, and setRootTag then
        // ties this binding to root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single dirty bit for the whole layout; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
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

    // This layout declares no variables, so every variable id is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs before the constructor body, so invalidateAll replaces the all-ones
     * value with 0x1 during construction. hasPendingBindings stays true until executeBindings sets
     * it to 0.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
