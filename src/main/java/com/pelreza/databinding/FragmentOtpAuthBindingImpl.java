/*
 * Binds an OTP sign-in layout to an OtpAuthViewModel, showing its otpContinueText LiveData on
 * buttonAuthAction and its otpHeaderText LiveData on textAuthAction, both as string resource ids.
 * Bits in mDirtyFlags record what changed: 0x1 and 0x2 when either LiveData emits (through
 * onFieldChange), 0x4 from setViewModel and 0x8 from invalidateAll. executeBindings snapshots and
 * clears these bits under the lock, re-registers each LiveData it reads, and updates only the text
 * whose mask matches.
 */
package com.pelreza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelreza.R;

public class FragmentOtpAuthBindingImpl extends FragmentOtpAuthBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 6 are located by id; slots 0 to 2 come from tagged views, for 7 slots in total.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageLogo, 3);
        sViewsWithIds.put(R.id.textFillInformation, 4);
        sViewsWithIds.put(R.id.edit_email, 5);
        sViewsWithIds.put(R.id.progress, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOtpAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentOtpAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: local id 0 for otpContinueText and local id 1 for otpHeaderText.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.pelreza.presentation.features.commonviews.RoundedEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Tags are cleared only on the views from slots 0 to 2; imageLogo, edit_email, progress
        // and textFillInformation are left as found.
        this.buttonAuthAction.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textAuthAction.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x8, which is part of both masks, so the first pass reads both
        // LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public void setViewModel(@Nullable com.pelreza.presentation.features.authentication.onboarding.otp.OtpAuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new or null view model re-reads and re-registers
            // both LiveData.
            mDirtyFlags |= 0x4L;
        }
        // property id of viewModel
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids other than 0 and 1 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOtpContinueText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelOtpHeaderText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelOtpContinueText(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelOtpContinueText, int fieldId) {
        // fieldId 0 means the LiveData's value changed; only then is bit 0x1 set and true
        // returned.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelOtpHeaderText(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelOtpHeaderText, int fieldId) {
        if (fieldId == 0) {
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
            // Copies and resets the flags in one locked step, so an emission during the rest of
            // this pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelOtpContinueTextGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelOtpContinueTextGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelOtpContinueText = null;
        java.lang.Integer viewModelOtpHeaderTextGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelOtpHeaderTextGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelOtpHeaderText = null;
        com.pelreza.presentation.features.authentication.onboarding.otp.OtpAuthViewModel viewModel = mViewModel;

        // 0xf is every bit; a zero snapshot skips all work.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1. Example: otpHeaderText emits and flags become 0x2. Then 0x2
            // & 0xd is 0 while 0x2 & 0xe is 0x2, so only the header is re-read and rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                        // read viewModel.otpContinueText
                        viewModelOtpContinueText = viewModel.getOtpContinueText();
                }
                // Called with null too, which drops observation of slot 0 when there is no view
                // model.
                updateLiveDataRegistration(0, viewModelOtpContinueText);


                if (viewModelOtpContinueText != null) {
                    // read viewModel.otpContinueText.getValue()
                    viewModelOtpContinueTextGetValue = viewModelOtpContinueText.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.otpContinueText.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelOtpContinueTextGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOtpContinueTextGetValue);
            }
            // 0xe means otpHeaderText emitted (0x2), a new view model arrived, or invalidateAll
            // ran.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                        // read viewModel.otpHeaderText
                        viewModelOtpHeaderText = viewModel.getOtpHeaderText();
                }
                updateLiveDataRegistration(1, viewModelOtpHeaderText);


                if (viewModelOtpHeaderText != null) {
                    // read viewModel.otpHeaderText.getValue()
                    viewModelOtpHeaderTextGetValue = viewModelOtpHeaderText.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.otpHeaderText.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelOtpHeaderTextGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOtpHeaderTextGetValue);
            }
        }
        // Uses the same mask as the read above, so the unboxed value was computed in this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            // The int overload of setText treats the value as a string resource id.
            this.buttonAuthAction.setText(androidxDatabindingViewDataBindingSafeUnboxViewModelOtpContinueTextGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.textAuthAction.setText(androidxDatabindingViewDataBindingSafeUnboxViewModelOtpHeaderTextGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.otpContinueText
        flag 1 (0x2L): viewModel.otpHeaderText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
