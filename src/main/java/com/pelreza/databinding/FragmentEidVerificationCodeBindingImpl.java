/*
 * Binds the verification-code layout to a VerifyCodeViewModel and a description string. The view
 * model's progressVisible, timerText and verificationCode LiveData are observed in slots 0, 1 and
 * 2, and each change sets its own dirty bit: 0x1, 0x2 or 0x4. A new view model sets 0x8, a new
 * description 0x10, and a full invalidation 0x20. executeBindings takes and clears the bits under
 * the object's lock and recomputes only the groups whose mask overlaps them: progress visibility,
 * timer text, code text and description. The progress bar is shown while progressVisible is true,
 * and the timer and code texts only while it is false.
 */
package com.pelreza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelreza.R;

public class FragmentEidVerificationCodeBindingImpl extends FragmentEidVerificationCodeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two views without binding expressions get id-mapped slots 5 and 6; slots 1 to 4
        // hold the views updated in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textVerificationCodeTitle, 5);
        sViewsWithIds.put(R.id.containerVerificationCode, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEidVerificationCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentEidVerificationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable fields, matching the LiveData slots 0, 1 and 2 registered in
        // executeBindings.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared on the root and on the four views that executeBindings writes to.
        this.progressBar.setTag(null);
        this.textTimeRemaining.setTag(null);
        this.textVerificationCode.setTag(null);
        this.textVerificationCodeDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x29, 0x2a, 0x2c and
                // 0x30), so a full invalidation refreshes every view.
                mDirtyFlags = 0x20L;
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
    public void setViewModel(@Nullable com.pelreza.presentation.features.authentication.onboarding.verify_code.VerifyCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls inside the 0x29, 0x2a and 0x2c masks, so all three LiveData are re-read
            // and re-registered against the new view model while the description group (0x30) is
            // skipped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            // 0x10 is tested only by the 0x30 mask, so a new description reapplies just that text;
            // 2 is the description variable id used in setVariable.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 14 sets the view model and id 2 sets the description; any other id returns
        // false.
        if (14 == variableId) {
            setViewModel((com.pelreza.presentation.features.authentication.onboarding.verify_code.VerifyCodeViewModel) variable);
        }
        else if (2 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for progressVisible, 1
        // for timerText and 2 for verificationCode.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTimerText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVerificationCode((androidx.lifecycle.LiveData<com.pelreza.utils.resource.Resource<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelProgressVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgressVisible, int fieldId) {
        // Only fieldId 0 counts as a value change; it sets the slot's bit and returns true so that
        // a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTimerText(androidx.lifecycle.LiveData<java.lang.String> ViewModelTimerText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVerificationCode(androidx.lifecycle.LiveData<com.pelreza.utils.resource.Resource<java.lang.String>> ViewModelVerificationCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps bits raised during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelProgressVisible = null;
        androidx.lifecycle.LiveData<com.pelreza.utils.resource.Resource<java.lang.String>> viewModelVerificationCode = null;
        java.lang.String viewModelTimerTextGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisible = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTimerText = null;
        java.lang.String viewModelVerificationCodeSuccessData = null;
        com.pelreza.utils.resource.Resource<java.lang.String> viewModelVerificationCodeGetValue = null;
        com.pelreza.presentation.features.authentication.onboarding.verify_code.VerifyCodeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgressVisible1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibleBooleanFalse = false;
        java.lang.String description = mDescription;

        // 0x2f is every bit except the description bit 0x10, so the view model is read only when
        // one of its values or the view model itself may have changed.
        if ((dirtyFlags & 0x2fL) != 0) {

            // 0x29 means progressVisible changed, the view model was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    // read viewModel.progressVisible
                    viewModelProgressVisible1 = viewModel.getProgressVisible();
                }
                // Registering the current LiveData, or null without a view model, replaces the
                // observer left on a previous view model.
                updateLiveDataRegistration(0, viewModelProgressVisible1);


                // A missing view model or a null value unboxes to false, which hides the progress
                // bar and shows the timer and code texts; with true, the progress bar is shown and
                // both texts are hidden.
                if (viewModelProgressVisible1 != null) {
                    // read viewModel.progressVisible.getValue()
                    viewModelProgressVisible = viewModelProgressVisible1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisible);
                // read androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressVisible.getValue()) ? false : true)
                androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibleBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisible);
            }
            // 0x2a means a timerText change, a new view model or full invalidation.
            if ((dirtyFlags & 0x2aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.timerText
                    viewModelTimerText = viewModel.getTimerText();
                }
                updateLiveDataRegistration(1, viewModelTimerText);
                if (viewModelTimerText != null) {
                    // read viewModel.timerText.getValue()
                    viewModelTimerTextGetValue = viewModelTimerText.getValue();
                }
            }
            // 0x2c means a verificationCode change, a new view model or full invalidation.
            if ((dirtyFlags & 0x2cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.verificationCode
                    viewModelVerificationCode = viewModel.getVerificationCode();
                }
                updateLiveDataRegistration(2, viewModelVerificationCode);
                if (viewModelVerificationCode != null) {
                    // read viewModel.verificationCode.getValue()
                    viewModelVerificationCodeGetValue = viewModelVerificationCode.getValue();
                }
                // getSuccessData is called only on a non-null Resource; otherwise the code text
                // receives null.
                viewModelVerificationCodeSuccessData = (viewModelVerificationCodeGetValue) != (null) ? (viewModelVerificationCodeGetValue).getSuccessData() : (null);
            }
        }
        // Visibility is applied through BindingAdapters.showHide, once with the progress flag and
        // twice with its inverse.
        if ((dirtyFlags & 0x29L) != 0) {

            com.pelreza.utils.binding.BindingAdapters.showHide(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisible);
            com.pelreza.utils.binding.BindingAdapters.showHide(this.textTimeRemaining, androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibleBooleanFalse);
            com.pelreza.utils.binding.BindingAdapters.showHide(this.textVerificationCode, androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibleBooleanFalse);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The timer text is null whenever there is no view model or no current value.
            this.textTimeRemaining.setText(viewModelTimerTextGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textVerificationCode, viewModelVerificationCodeSuccessData);
        }
        // 0x30 means a new description or full invalidation; the description comes from a plain
        // variable, so it needs no LiveData registration.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textVerificationCodeDescription, description);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
