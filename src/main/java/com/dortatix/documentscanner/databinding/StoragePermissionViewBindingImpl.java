/*
 * Implements the storage permission binding. mapBindings resolves four views into an array, the
 * base class stores them, and dirty bits track pending work. setViewModel and invalidateAll set
 * bits and request a rebind. executeBindings takes and clears the bits under the lock and, if
 * either bit is set, copies three localised strings into the description and both buttons.
 * onFieldChange always returns false because no observable fields are tracked.
 */
package com.dortatix.documentscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortatix.documentscanner.BR;

public class StoragePermissionViewBindingImpl extends StoragePermissionViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id; all four slots, 0 to 3, are filled by mapBindings from the
        // layout.
        sViewsWithIds = null;
    }

    public StoragePermissionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public StoragePermissionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags mapBindings used to locate these three views before the binding is used.
        this.storagePermissionButton.setTag(null);
        this.storagePermissionButtonCancel.setTag(null);
        this.storagePermissionDescription.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, replacing the all-ones mDirtyFlags with 0x2 so the
        // first pass writes all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR: 0x2 alone passes the 0x3 mask, so a pending viewModel bit is not
            // needed.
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
        // Only the viewModel id is handled; other ids return false, and a value that is not a
        // LocalisationData throws a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.dortatix.documentscanner.localisation.LocalisationData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dortatix.documentscanner.localisation.LocalisationData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of viewModel are told first; the texts change later, when executeBindings
        // runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setViewModel arriving during this pass
        // keeps its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String scannerStoragePermissionDescription = null;
        java.lang.String scannerStoragePermissionButtonCancel = null;
        com.dortatix.documentscanner.localisation.LocalisationData viewModel = mViewModel;
        java.lang.String scannerStoragePermissionButtonAllow = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves all three strings null, so the views get null text.
                if (viewModel != null) {
                    // read viewModel.scannerStoragePermissionDescription
                    scannerStoragePermissionDescription = viewModel.getScannerStoragePermissionDescription();
                    // read viewModel.scannerStoragePermissionButtonCancel
                    scannerStoragePermissionButtonCancel = viewModel.getScannerStoragePermissionButtonCancel();
                    // read viewModel.scannerStoragePermissionButtonAllow
                    scannerStoragePermissionButtonAllow = viewModel.getScannerStoragePermissionButtonAllow();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storagePermissionButton, scannerStoragePermissionButtonAllow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storagePermissionButtonCancel, scannerStoragePermissionButtonCancel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storagePermissionDescription, scannerStoragePermissionDescription);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
