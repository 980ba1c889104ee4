/*
 * Binds LocalisationData strings into the camera screen and keeps two included bindings in step
 * with it. The constructor maps 17 views into a bindings array, hands them to the base class,
 * links the included bindings and marks everything dirty. setViewModel, invalidateAll and change
 * callbacks from the included bindings only set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings later takes and clears those bits, writes the texts when a
 * view model or full invalidation is pending, and then runs the pending work of both included
 * layouts.
 */
package com.dortatix.documentscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dortatix.documentscanner.BR;
import com.dortatix.documentscanner.R$id;
import com.dortatix.documentscanner.R$layout;
import com.dortatix.documentscanner.localisation.LocalisationData;

import decoder.StringDecoder;

public class FragmentCameraScreenBindingImpl extends FragmentCameraScreenBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 17 is the size of the bindings array: index 0 is the root, 1 to 5 are the views whose
        // text or nesting is bound, 6 and 7 are the included layouts, and 8 to 16 are the views
        // listed below by id.
        sIncludes =  new IncludedLayouts(17);
        // The first argument is the bindings index of the view that holds the include, here the
        // root; the included binding goes to slot 7 and becomes includePermission.
        sIncludes.setIncludes(0, new String[] {StringDecoder.decode(4305)},
                new int[] {7}, new int[] {R$layout.permission_layout});
        // This include sits under bindings index 1, the view cast to cameraControlsContainer, and
        // its binding goes to slot 6, which becomes include.
        sIncludes.setIncludes(1, new String[] {"storage_permission_view"},
                new int[] {6}, new int[] {R$layout.storage_permission_view});
        // Views that have ids but no bound expressions, each with the slot it occupies in the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.scanSurfaceView, 8);
        sViewsWithIds.put(R$id.topBar, 9);
        sViewsWithIds.put(R$id.flashButton, 10);
        sViewsWithIds.put(R$id.galleryButton, 11);
        sViewsWithIds.put(R$id.cameraCaptureButton, 12);
        sViewsWithIds.put(R$id.cameraPreviousItems, 13);
        sViewsWithIds.put(R$id.counter, 14);
        sViewsWithIds.put(R$id.progressLayout, 15);
        sViewsWithIds.put(R$id.errorView, 16);
    }
    /**
     * Bit 0x1 marks a change in include, 0x2 a change in includePermission, 0x4 a new view model
     * and 0x8 a full invalidation; the initial -1 is replaced by 0x8 before the constructor
     * returns.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentCameraScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below must match the view type the layout places at that slot, or construction
     * fails with ClassCastException.
     */
    public FragmentCameraScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.dortatix.documentscanner.ui.InformationView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (com.dortatix.documentscanner.databinding.StoragePermissionViewBinding) bindings[6]
            , (com.dortatix.documentscanner.databinding.PermissionLayoutBinding) bindings[7]
            , (com.dortatix.documentscanner.ui.components.ProgressView) bindings[15]
            , (com.dortatix.documentscanner.ui.components.scansurface.ScanSurfaceView) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Clearing the tags of these views drops the markers used while mapping; the root gets its
        // own tag from setRootTag below.
        this.autoButton.setTag(null);
        this.cameraControlsContainer.setTag(null);
        this.cancelButton.setTag(null);
        this.continueButton.setTag(null);
        this.hintTextView.setTag(null);
        // Links the included bindings to this one; their pending work is then executed from this
        // binding's executeBindings.
        setContainedBinding(this.include);
        setContainedBinding(this.includePermission);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];

        setRootTag(root);
        // Sets 0x8 so the first pass writes every text even before setViewModel is called, in
        // which case the texts are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included bindings are invalidated too, so a full refresh also reaches their views.
        include.invalidateAll();
        includePermission.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending change here or in either included binding counts; the lock is held only
            // while this binding's own flags are read.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (includePermission.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LocalisationData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: flags of 0 become 0x4, and 0x4 & 0xc is non-zero, so the next
            // executeBindings rewrites all four texts and passes the new value to both included
            // bindings.
            mDirtyFlags |= 0x4L;
        }
        // Listeners on BR.viewModel are notified before the rebind request; the views themselves
        // change only in executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is include and 1 is includePermission, matching bits 0x1 and 0x2; any
        // other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.dortatix.documentscanner.databinding.StoragePermissionViewBinding) object, fieldId);
            case 1 :
                return onChangeIncludePermission((com.dortatix.documentscanner.databinding.PermissionLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeInclude(com.dortatix.documentscanner.databinding.StoragePermissionViewBinding Include, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; a change to a single
        // property of the included binding returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludePermission(com.dortatix.documentscanner.databinding.PermissionLayoutBinding IncludePermission, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared inside the lock, so a change made during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHint = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelScannerControlsContinue = null;
        com.dortatix.documentscanner.localisation.LocalisationData viewModel = mViewModel;
        java.lang.String viewModelCameraControlsCancel = null;
        java.lang.String viewModelScannerControlsAuto = null;

        // The mask 0xc covers only the view-model and full-invalidation bits, so a pass triggered
        // by 0x1 or 0x2 alone leaves the texts untouched and only runs the included bindings at
        // the end.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null view model every string stays null, and null is also passed to both
                // included bindings.
                if (viewModel != null) {
                    // read viewModel.scannerControlsCancel
                    viewModelCameraControlsCancel = viewModel.getScannerControlsCancel();
                    // read viewModel.scannerBackgroundHint
                    viewModelHint = viewModel.getScannerBackgroundHint();
                    // read viewModel.scannerControlsContinue
                    androidxDatabindingViewDataBindingSafeUnboxViewModelScannerControlsContinue = viewModel.getScannerControlsContinue();
                    // read viewModel.scannerControlsAuto
                    viewModelScannerControlsAuto = viewModel.getScannerControlsAuto();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autoButton, viewModelScannerControlsAuto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, viewModelCameraControlsCancel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.continueButton, androidxDatabindingViewDataBindingSafeUnboxViewModelScannerControlsContinue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintTextView, viewModelHint);
            this.include.setViewModel(viewModel);
            this.includePermission.setViewModel(viewModel);
        }
        // This runs after the included bindings receive the view model above, so they apply the
        // new value in the same pass.
        executeBindingsOn(include);
        executeBindingsOn(includePermission);
    }
}
