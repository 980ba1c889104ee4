/*
 * Implements the camera permission binding. It resolves the layout's six views into an array,
 * hands them to the base class and keeps dirty bits recording what must be redrawn. setViewModel
 * and invalidateAll set bits and request a rebind. executeBindings later takes and clears the bits
 * under the lock and, when either bit is set, copies four localised strings from the view model
 * into the text views and button. No observable fields are tracked, so only these two calls
 * trigger updates.
 */
package com.dortatix.documentscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortatix.documentscanner.BR;
import com.dortatix.documentscanner.R;

public class PermissionLayoutBindingImpl extends PermissionLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only permission_overlay is mapped by id, to slot 5; slots 0 to 4 are filled by
        // mapBindings from the layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.permission_overlay, 5);
    }

    public PermissionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PermissionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            );
        // Clears the tags mapBindings used to locate these four views; the overlay needs no call
        // because it is found by id.
        this.permissionCancelTextView.setTag(null);
        this.permissionDescriptionTextView.setTag(null);
        this.permissionTitleTextView.setTag(null);
        this.requestCameraAccessButton.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones initial mDirtyFlags is replaced by 0x2
        // and the first rebind fills every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed: bit 0x2 alone satisfies the 0x3 mask in executeBindings,
            // so a pending viewModel bit is still covered.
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
        // Only the viewModel variable is accepted; any other id returns false, and a value of
        // another type fails the cast with a ClassCastException.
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
        // Observers of viewModel are notified first; the texts change only later, when
        // executeBindings runs after the requested rebind.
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
        // Flags are read and cleared together under the lock, so a setViewModel racing with this
        // pass leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String scannerCameraPermissionRationaleTitle = null;
        java.lang.String scannerCameraPermissionRationaleDescription = null;
        java.lang.String scannerControlsCancel = null;
        java.lang.String scannerCameraPermissionRationaleButton = null;
        com.dortatix.documentscanner.localisation.LocalisationData viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all four strings stay null, and the views are given null
                // text.
                if (viewModel != null) {
                    // read viewModel.scannerCameraPermissionRationaleTitle
                    scannerCameraPermissionRationaleTitle = viewModel.getScannerCameraPermissionRationaleTitle();
                    // read viewModel.scannerCameraPermissionRationaleDescription
                    scannerCameraPermissionRationaleDescription = viewModel.getScannerCameraPermissionRationaleDescription();
                    // read viewModel.scannerControlsCancel
                    scannerControlsCancel = viewModel.getScannerControlsCancel();
                    // read viewModel.scannerCameraPermissionRationaleButton
                    scannerCameraPermissionRationaleButton = viewModel.getScannerCameraPermissionRationaleButton();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.permissionCancelTextView, scannerControlsCancel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.permissionDescriptionTextView, scannerCameraPermissionRationaleDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.permissionTitleTextView, scannerCameraPermissionRationaleTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requestCameraAccessButton, scannerCameraPermissionRationaleButton);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
