/*
 * A concrete binding for the session-expired screen, which has no variables and no expressions.
 * mapBindings fills seven slots: the root ScrollView at slot 0 and six views found by id at slots
 * 1 to 6. The constructor passes these to the base by slot. The dirty-flag methods only keep the
 * framework's rebind cycle working, and executeBindings just clears the flags.
 */
package com.pelreza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSessionExpiredBindingImpl extends FragmentSessionExpiredBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so there is no include table.
        sIncludes = null;
        // Views are mapped purely by id: the container, image and two texts take slots 1 to 4, and
        // the continue and cancel buttons take slots 5 and 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelreza.R.id.containerContent, 1);
        sViewsWithIds.put(com.pelreza.R.id.imageSessionExpired, 2);
        sViewsWithIds.put(com.pelreza.R.id.textSessionExpired, 3);
        sViewsWithIds.put(com.pelreza.R.id.textSessionExpiredDescription, 4);
        sViewsWithIds.put(com.pelreza.R.id.buttonContinue, 5);
        sViewsWithIds.put(com.pelreza.R.id.buttonCancel, 6);
    }
    // views
    public final android.widget.ScrollView mboundView0;

    public FragmentSessionExpiredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 matches the highest slot in sViewsWithIds, which is 6, plus the root at slot
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentSessionExpiredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts choose views by slot, not by parameter order: buttonCancel comes from slot 6
        // and buttonContinue from slot 5. The 0 means that no local fields are observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag, 0x1, stands for a full invalidate. This binding uses no other
                // bit.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is reported as set and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views. Clearing the flags makes hasPendingBindings
            // return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
