/*
 * Writes four LocalisationData strings into the crop screen's buttons. The constructor maps 11
 * views, gives them to the base class, clears the mapping tags and marks the binding fully dirty.
 * setViewModel and invalidateAll only set bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings then takes and clears those bits and rewrites the texts. There are no
 * included layouts and no observed fields, so nothing else triggers a rebind.
 */
package com.dortatix.documentscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dortatix.documentscanner.BR;
import com.dortatix.documentscanner.R$id;
import com.dortatix.documentscanner.localisation.LocalisationData;

public class FragmentImageCropBindingImpl extends FragmentImageCropBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no include tags, so mapBindings receives null here.
        sIncludes = null;
        // Slots 5 to 10 hold views known only by id; slots 1 to 4 are the text-bound buttons and
        // slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.holderImageView, 5);
        sViewsWithIds.put(R$id.holderImageCrop, 6);
        sViewsWithIds.put(R$id.imagePreview, 7);
        sViewsWithIds.put(R$id.polygonView, 8);
        sViewsWithIds.put(R$id.bottomBar, 9);
        sViewsWithIds.put(R$id.topBar, 10);
    }
    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation; the initial -1 is replaced by
     * 0x2 in the constructor.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentImageCropBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type the layout places at that slot, or construction fails
     * with ClassCastException.
     */
    public FragmentImageCropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.dortatix.documentscanner.ui.components.polygon.PolygonView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        this.addPageButton.setTag(null);
        this.cancelButton.setTag(null);
        this.closeButton.setTag(null);
        this.confirmButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];

        setRootTag(root);
        // This guarantees a first pass that writes all four labels, which are null if no view
        // model has been set yet.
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
            // There are no included bindings, so only this binding's own flags decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LocalisationData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: 0x1 & 0x3 is non-zero, so the next executeBindings rewrites all four
            // labels.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields there is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a setViewModel call made during this pass sets a new
            // bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortatix.documentscanner.localisation.LocalisationData viewModel = mViewModel;
        java.lang.String viewModelScannerControlsCancel = null;
        java.lang.String viewModelScannerControlsRetake = null;
        java.lang.String viewModelScannerControlsAddPage = null;
        java.lang.String viewModelScannerControlsContinue = null;

        // The mask 0x3 covers both bits, so any pending change rewrites every label.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves all four strings null, and they are written that way.
                if (viewModel != null) {
                    // read viewModel.scannerControlsCancel
                    viewModelScannerControlsCancel = viewModel.getScannerControlsCancel();
                    // read viewModel.scannerControlsRetake
                    viewModelScannerControlsRetake = viewModel.getScannerControlsRetake();
                    // read viewModel.scannerControlsAddPage
                    viewModelScannerControlsAddPage = viewModel.getScannerControlsAddPage();
                    // read viewModel.scannerControlsContinue
                    viewModelScannerControlsContinue = viewModel.getScannerControlsContinue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addPageButton, viewModelScannerControlsAddPage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, viewModelScannerControlsCancel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.closeButton, viewModelScannerControlsRetake);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, viewModelScannerControlsContinue);
        }
    }
}
