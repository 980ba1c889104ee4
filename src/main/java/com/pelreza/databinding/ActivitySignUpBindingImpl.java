/*
 * Concrete sign-up binding that keeps the error view matching the error LiveData. A change to that
 * LiveData sets bit 0x1 and invalidateAll sets 0x2. executeBindings snapshots and clears the bits
 * under the lock, re-registers the LiveData in slot 0, and pushes its value and visibility to the
 * error view whenever either bit is set.
 */
package com.pelreza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelreza.R;

public class ActivitySignUpBindingImpl extends ActivitySignUpBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the ComposeView is found by id, at index 2; the root and the error view at indices
        // 0 and 1 are found by binding tags.
        sViewsWithIds.put(R.id.compose_view, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // have a pending binding run soon
    public long mDirtyFlags = -1L;

    public ActivitySignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    public ActivitySignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0, is reserved for the error LiveData.
        super(bindingComponent, root, 1
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (com.pelreza.presentation.features.commonviews.error_view.InformationView) bindings[1]
            );
        this.errorView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // this layout has no settable variables
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so any other id returns false.
                return onChangeError((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    // a field id of 0 means the whole observed value changed
    private boolean onChangeError(androidx.lifecycle.LiveData Error, int fieldId) {
        // Other field ids are ignored and return false, so no rebind is scheduled for them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock keeps changes that arrive mid-pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.pelreza.presentation.features.commonviews.error_view.InfoMessageData> error = mError;
        com.pelreza.presentation.features.commonviews.error_view.InfoMessageData errorGetValue = null;
        boolean errorErrorViewisShow = false;

        // 0x3 covers both the error bit and the full refresh, so the first pass after construction
        // (flags 0x2) binds the error view even if the error never changed.
        if ((dirtyFlags & 0x3L) != 0) {



                updateLiveDataRegistration(0, error);
                if (error != null) {
                    // read error.getValue()
                    errorGetValue = error.getValue();
                }


                // read error.getValue() != null
                errorErrorViewisShow = (errorGetValue) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With no error value, setError gets null and showHide gets false.
            com.pelreza.utils.binding.BindingAdapters.setError(this.errorView, errorGetValue);
            com.pelreza.utils.binding.BindingAdapters.showHide(this.errorView, errorErrorViewisShow);
        }
    }
}
